package unnamed;

/**
 * Compose's Composer under its obfuscated name, as the merged lambdas call it: N is
 * shouldExecute and Q is skipToGroupEnd. UiComposer is the one composer.
 */
public abstract class hm0 {
    public final boolean N(int parametersChanged, boolean flags) {
        return ((UiComposer) this).shouldExecute(parametersChanged, flags);
    }

    public final void Q() {
        ((UiComposer) this).skipToGroupEnd();
    }
}
