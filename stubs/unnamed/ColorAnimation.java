package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

/**
 * Compose's animateColorAsState on this stand-in: a remembered state that takes the target
 * colour at once (the spec is not run; the views have no frame clock).
 */
public final class ColorAnimation {
    private static final class Animated implements StateValue {
        ColorValue value;

        @Override
        public Object getValue() {
            return value;
        }
    }

    public static StateValue animateColor(long target, FiniteAnimationSpec<?> spec, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.empty) {
            state = new Animated();
            composer.updateRememberedValue(state);
        }
        ((Animated) state).value = new ColorValue(target);
        return (StateValue) state;
    }
}
