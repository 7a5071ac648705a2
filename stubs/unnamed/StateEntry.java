package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for lifecycle's SavedStateHandlesVM: the saved state handles of a ViewModel store, by key. */
public final class StateEntry {
    public final LinkedHashMap<String, Object> handles = new LinkedHashMap<>();
}
