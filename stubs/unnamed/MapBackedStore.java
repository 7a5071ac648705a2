package unnamed;

import java.util.Map;

/** A composition local's default (DefaultLocalProvider kind 14): made from a map. */
public final class MapBackedStore {
    public MapBackedStore(Map<Object, Object> map) {
    }
}
