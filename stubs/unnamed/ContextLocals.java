package unnamed;

/** Compose UI's LocalContext under another name: the one AndroidLocals holds. */
public final class ContextLocals {
    public static final LocalKey local = AndroidLocals.localContext;
}
