/*
 * Draws the Device Features list from values the caller has computed. First come a count line, a
 * search field and a show-all switch, the last two bound to two mutable states. Then comes each
 * category of the grouped map, with its rows under a label. Editing the field or flipping the
 * switch only writes the matching state through set.
 */
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Map;

/**
 * The Device Features screen's content: how many catalogue features the device has, the search
 * field, the switch that shows every feature, then the rows under their category headers.
 */
public final class FeatureListLambda implements TriFunction {
    public final int availableCount;
    public final List features;
    public final Map grouped;
    public final MutableValueState query;
    public final MutableValueState showAll;

    public FeatureListLambda(int availableCount, List features, Map grouped, MutableValueState query, MutableValueState showAll) {
        this.availableCount = availableCount;
        this.features = features;
        this.grouped = grouped;
        this.query = query;
        this.showAll = showAll;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        TextStyleSet type = (TextStyleSet) c.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
        UiModifier edges = PaddingModifiers.padding(LayoutModifiers.FILL_MAX_WIDTH, 16f);
        // Example: 12 and a 30-item list give "12 of 30 features available"; the first number
        // comes from the caller and is not counted here.
        TextComposables.text(availableCount + " of " + features.size() + " features available", edges, type.titleStyle, c);
        TextComposables.textField((String) query.getValue(), value -> set(query, value), edges,
                new ComposableBlock(1359815112, false, new ComposeLambdaDispatcher((byte) 23)), c);
        // This row container is closed by end(true) below, before any category group opens.
        UiLayoutNode row = c.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        new LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL, 8f).apply(row);
        DecorationHelpers.apply(row, edges);
        SliderComposables.switchControl((Boolean) showAll.getValue(), value -> set(showAll, value), null, c);
        TextComposables.text("Show all features", null, null, c);
        c.end(true);
        for (Object entry : grouped.entrySet()) {
            Map.Entry category = (Map.Entry) entry;
            // Keying each category's group by its name's hash lets the composer keep that
            // category's rows together when other categories appear or vanish.
            c.startReplaceGroup(category.getKey().hashCode());
            TextComposables.text((String) category.getKey(), PaddingModifiers.padding(EmptyModifier.INSTANCE, 16f), 0L, 0L, 0L, 0L, 0, true, 0, 0,
                    type.labelStyle, c, 0, 0);
            for (Object item : (List) category.getValue()) {
                AndroidUtils.ItemIndicator((FeatureAvailability) item, c, 0);
            }
            c.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * One writer for both inputs; it returns Unit as the callbacks expect.
     */
    private static Object set(MutableValueState state, Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
