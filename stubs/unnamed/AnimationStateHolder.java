package unnamed;

/** Stand-in for Compose's AnimationState: the animated value as a snapshot state. */
public final class AnimationStateHolder extends MutableValueState {
    public AnimationStateHolder(Object value) {
        super(value);
    }
}
