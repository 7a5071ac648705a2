package unnamed;

import java.util.HashMap;

/** Stand-in for the builder of Compose's persistent CompositionLocal map. */
public final class LocalValueMapBuilder {
    private final HashMap<LocalKey, LocalValueHolder> holders;

    public LocalValueMapBuilder(LocalValueMap base) {
        holders = new HashMap<>(base.holders);
    }

    public void put(LocalKey key, LocalValueHolder holder) {
        holders.put(key, holder);
    }

    public LocalValueMap build() {
        // The built map shares this HashMap, so a later put changes it, unlike Compose's
        // persistent builder, whose built maps stay unchanged.
        return new LocalValueMap(holders);
    }
}
