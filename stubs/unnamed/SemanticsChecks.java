package unnamed;

/** Stand-in for Compose's autofill check on a semantics configuration. */
public final class SemanticsChecks {
    /** A node takes part in autofill when it can receive autofilled text. */
    public static boolean hasAutofill(SemanticsConfig config) {
        return config.props.containsKey(SemanticsActionKeys.onAutofillText);
    }
}
