package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A Device Features row's parts: kind 1 its headline (the feature's name), kind 2 its supporting
 * line (the system feature name); built with the caller's flags, ItemIndicator's restart block.
 */
public final class ItemLambda implements Function2<Object, Object, Object> {
    public final FeatureAvailability item;
    public final byte kind;
    public final int changed;
    private final boolean restart;

    public ItemLambda(FeatureAvailability item, byte kind) {
        this.item = item;
        this.kind = kind;
        this.changed = 0;
        this.restart = false;
    }

    public ItemLambda(FeatureAvailability item, int changed) {
        this.item = item;
        this.kind = 0;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        if (restart) {
            AndroidUtils.ItemIndicator(item, c, ChangedFlags.update(changed | 1));
        } else if (kind == 1) {
            TextComposables.text(item.label, null, null, c);
        } else {
            TextComposables.text(item.featureName, null, ((TextStyleSet) c.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle, c);
        }
        return kotlin.Unit.INSTANCE;
    }
}
