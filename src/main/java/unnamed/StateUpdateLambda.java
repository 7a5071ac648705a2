package unnamed;

/** Kind 3: the amplitude slider's moves set the amplitude state. */
public final class StateUpdateLambda implements UnaryCallback {
    public final FloatStateHolder state;
    public final byte kind;

    public StateUpdateLambda(FloatStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        state.setFloatValue((Float) value);
        return kotlin.Unit.INSTANCE;
    }
}
