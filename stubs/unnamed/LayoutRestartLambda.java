package unnamed;

/** The restart block of AndroidUtils.LayoutWithContent. */
public final class LayoutRestartLambda implements fl0 {
    public final UiModifier modifier;
    public final ComposableBody content;
    public final int changed;

    public LayoutRestartLambda(UiModifier modifier, ComposableBody content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object flags) {
        AndroidUtils.LayoutWithContent(modifier, content, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
