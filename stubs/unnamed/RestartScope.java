package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScope: endRestartGroup hands it back, and the composable puts
 * in block the lambda that composes it again, called with (composer, changed).
 */
public final class RestartScope {
    public Function2<Object, Object, Object> block;

    /** Composes this scope again with the given composer. */
    public void restart(UiComposer composer) {
        if (block != null) {
            block.invoke(composer, 1);
        }
    }
}
