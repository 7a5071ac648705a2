package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's ListBuilder: filled with add, then frozen by CollectionUtils.build. */
public final class GrowableList {
    final List<Object> list = CollectionsKt.createListBuilder();

    public boolean add(Object element) {
        return list.add(element);
    }
}
