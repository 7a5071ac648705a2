package unnamed;

/** Kotlin's collectionSizeOrDefault under the name SensorCatalog uses; the logic is CollectionUtils'. */
public final class IterableUtils {
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
