package unnamed;

/**
 * Stand-in for Compose's RecomposeScope: endRestartGroup hands it back, and the composable puts
 * in block the lambda that composes it again, called with (composer, changed).
 */
public final class RestartScope {
    public fl0 block;

    /** Composes this scope again with the given composer. */
    public void restart(UiComposer composer) {
        if (block != null) {
            block.e(composer, 1);
        }
    }
}
