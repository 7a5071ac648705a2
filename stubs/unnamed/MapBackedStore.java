package unnamed;

import java.util.Map;

/** A composition local's default (DefaultLocalProvider kind 14): a store of values by key in the map given. */
public final class MapBackedStore {
    public final Map<Object, Object> map;

    public MapBackedStore(Map<Object, Object> map) {
        this.map = map;
    }
}
