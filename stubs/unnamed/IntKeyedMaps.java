package unnamed;

/** Stand-in for androidx.collection's emptyIntObjectMap(). */
public final class IntKeyedMaps {
    /**
     * One shared, writable map here; androidx's emptyIntObjectMap is read-only.
     */
    public static final IntKeyedMap EMPTY = new IntKeyedMap(0);
}
