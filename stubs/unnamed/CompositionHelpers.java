package unnamed;

/** Compose's rememberCompositionContext and Kotlin's Float.roundToInt. */
public final class CompositionHelpers {
    /**
     * Keeps only the current locals, unlike Compose's context, which also links to the parent
     * composer.
     */
    public static CompositionContextRef rememberCompositionContext(UiComposer composer) {
        Object ref = composer.rememberedValue();
        if (ref == ComposerDefaults.empty) {
            ref = new CompositionContextRef(composer.currentLocals());
            composer.updateRememberedValue(ref);
        }
        ((CompositionContextRef) ref).locals = composer.currentLocals();
        return (CompositionContextRef) ref;
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
