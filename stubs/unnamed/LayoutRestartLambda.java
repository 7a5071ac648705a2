package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of AndroidUtils.LayoutWithContent. */
public final class LayoutRestartLambda implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final ComposableBody content;
    public final int changed;

    public LayoutRestartLambda(UiModifier modifier, ComposableBody content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AndroidUtils.LayoutWithContent(modifier, content, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
