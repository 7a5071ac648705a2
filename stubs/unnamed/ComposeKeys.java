package unnamed;

/** Compose's currentCompositeKeyHash. */
public final class ComposeKeys {
    public static int compositeKeyHash(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }
}
