package unnamed;

/** Kotlin's mapCapacity under the name SensorCatalog uses; the logic is CollectionUtils'. */
public final class MapUtils {
    public static int mapCapacity(int expectedSize) {
        return CollectionUtils.mapCapacity(expectedSize);
    }
}
