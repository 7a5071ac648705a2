package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for navigation's store of back stack entries by id. */
public final class EntryRegistry {
    public final Map<String, RegistryEntry> entries = new HashMap<>();
}
