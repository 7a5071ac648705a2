package unnamed;

import java.util.List;

/** Kotlin's listOf under the name SystemFeatures uses; the logic is CollectionUtils'. */
public final class Lists {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionUtils.listOf(elements);
    }
}
