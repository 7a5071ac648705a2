package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for Compose's Animatable. This stand-in has no frame clock to animate on, so
 * animateTo reaches its target at once; readers of state see the new value.
 */
public final class AnimatableValue {
    public final AnimationStateHolder state;

    public AnimatableValue(Object initialValue, TwoWayConverter converter, Object visibilityThreshold, int defaultsMask) {
        this.state = new AnimationStateHolder(initialValue);
    }

    public Object getValue() {
        return state.getValue();
    }

    /** The suspending animateTo, called with its continuation: it finishes without suspending. */
    public Object animateTo(Object target, Continuation<Object> continuation) {
        state.setValue(target);
        return kotlin.Unit.INSTANCE;
    }
}
