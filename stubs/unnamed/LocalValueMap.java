package unnamed;

import java.util.HashMap;

/** Stand-in for Compose's persistent CompositionLocal map: each key's value holder. */
public final class LocalValueMap implements LocalsMap {
    public static final LocalValueMap EMPTY = new LocalValueMap(new HashMap<>());

    final HashMap<LocalKey, LocalValueHolder> holders;

    LocalValueMap(HashMap<LocalKey, LocalValueHolder> holders) {
        this.holders = holders;
    }

    public Object get(LocalKey key) {
        return holders.get(key);
    }

    public boolean containsKey(LocalKey key) {
        return holders.containsKey(key);
    }

    /** This map with the other's holders put over it. */
    public LocalValueMap plus(LocalValueMap other) {
        HashMap<LocalKey, LocalValueHolder> merged = new HashMap<>(holders);
        merged.putAll(other.holders);
        return new LocalValueMap(merged);
    }
}
