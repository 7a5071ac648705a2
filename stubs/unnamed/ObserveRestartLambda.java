package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of AndroidUtils.ObserveStateContent. */
public final class ObserveRestartLambda implements Function2<Object, Object, Object> {
    public final GestureState state;
    public final ComposableBlock content;
    public final int changed;

    public ObserveRestartLambda(GestureState state, ComposableBlock content, int changed, byte kind) {
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AndroidUtils.ObserveStateContent(state, content, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
