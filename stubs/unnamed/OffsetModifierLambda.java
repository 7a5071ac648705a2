package unnamed;

/** Kind 1: the animated offset now, read from the animation's state. */
public final class OffsetModifierLambda implements NullaryCallback {
    public final AnimationStateHolder state;

    public OffsetModifierLambda(AnimationStateHolder state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
