package unnamed;

/** Kind 1: the animated offset now, read from the animation's state. */
public final class OffsetModifierLambda implements NullaryCallback {
    public final AnimationStateHolder state;
    public final byte kind;

    public OffsetModifierLambda(AnimationStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
