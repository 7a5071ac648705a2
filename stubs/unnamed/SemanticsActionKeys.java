package unnamed;

/** Stand-in for Compose's SemanticsActions: the action keys the files read. */
public final class SemanticsActionKeys {
    public static final SemanticsKey onClick = new SemanticsKey("OnClick", true);
    public static final SemanticsKey onAutofillText = new SemanticsKey("OnAutofillText", true);
}
