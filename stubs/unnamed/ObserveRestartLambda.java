package unnamed;

/** The restart block of AndroidUtils.ObserveStateContent. */
public final class ObserveRestartLambda implements fl0 {
    public final GestureState state;
    public final ComposableBlock content;
    public final int changed;

    public ObserveRestartLambda(GestureState state, ComposableBlock content, int changed, byte kind) {
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object flags) {
        AndroidUtils.ObserveStateContent(state, content, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
