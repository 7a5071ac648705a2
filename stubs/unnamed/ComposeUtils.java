package unnamed;

/** Compose's rememberComposableLambda and Modifier.windowInsetsPadding under the names ExpandedHeightContainer uses. */
public final class ComposeUtils {
    public static ComposableFn composableLambda(int key, Object lambda, UiComposer composer) {
        return ComposeHelpers.rememberComposableLambda(key, lambda, composer);
    }

    /** The insets padding element as a modifier of its own. */
    public static UiModifier insetsPadding(InsetsHolder element) {
        return EmptyModifier.INSTANCE.then(element);
    }
}
