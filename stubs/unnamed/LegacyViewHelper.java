package unnamed;

/** Stand-in for WindowInsetsControllerCompat.Impl20 (before API 30): the view whose insets it controls. */
public final class LegacyViewHelper {
    public final android.view.View view;

    public LegacyViewHelper(android.view.View view, byte kind) {
        this.view = view;
    }
}
