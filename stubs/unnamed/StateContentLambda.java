package unnamed;

import kotlin.jvm.functions.Function2;

/** Composes the content a state holds now (kind 2: the latest content of EmbeddedComposeView). */
public final class StateContentLambda implements Function2<Object, Object, Object> {
    public final MutableValueState state;

    public StateContentLambda(MutableValueState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((ComposableBlock) state.getValue()).call(null, (UiComposer) composer, 0);
    }
}
