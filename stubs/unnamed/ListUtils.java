package unnamed;

import java.util.List;

/** Kotlin's list functions under the name these files use; the logic is CollectionUtils'. */
public final class ListUtils {
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionUtils.listOf(elements);
    }

    public static <T> List<T> singletonList(T element) {
        return CollectionUtils.singletonList(element);
    }

    public static GrowableList createListBuilder() {
        return CollectionUtils.createListBuilder();
    }

    public static List build(GrowableList builder) {
        return CollectionUtils.build(builder);
    }
}
