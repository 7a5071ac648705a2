package unnamed;

/** Composes the content a state holds now (kind 2: the latest content of EmbeddedComposeView). */
public final class StateContentLambda implements fl0 {
    public final MutableValueState state;

    public StateContentLambda(MutableValueState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object e(Object composer, Object changed) {
        return ((ComposableBlock) state.getValue()).call(null, (UiComposer) composer, 0);
    }
}
