package unnamed;

/** Kotlin's collectionSizeOrDefault under the name SystemFeatures uses; the logic is CollectionUtils'. */
public final class SizeHints {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
