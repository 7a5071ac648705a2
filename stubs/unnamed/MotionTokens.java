package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;

/** Material3's MotionSchemeKeyTokens.value(): the animation spec of a motion token. */
public final class MotionTokens {
    public static FiniteAnimationSpec<Object> resolve(MotionKind kind, UiComposer composer) {
        return new SpringSpec<>(kind.dampingRatio, kind.stiffness, null);
    }
}
