package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's LazyListScope: the builder adds items (each a composable of (composer,
 * changed)); emit composes them in order, each in a group of its own.
 */
public final class ItemCollector {
    public final ArrayList<Function2<Object, Object, Object>> items = new ArrayList<>();

    public void item(Function2<Object, Object, Object> content) {
        items.add(content);
    }

    /** One item per element: content gets (element, composer, changed). */
    public void items(List<?> elements, TriFunction content) {
        for (Object element : elements) {
            items.add((composer, changed) -> content.invoke(element, composer, changed));
        }
    }

    /**
     * Every item is composed at once here; a lazy list composes only the visible ones.
     */
    public void emit(CollectTarget target, UiComposer composer, int changed) {
        int count = items.size();
        for (int i = 0; i < count; i++) {
            Function2<Object, Object, Object> item = items.get(target.reverseLayout ? count - 1 - i : i);
            composer.startReplaceGroup(i);
            item.invoke(composer, changed);
            composer.end(false);
        }
    }
}
