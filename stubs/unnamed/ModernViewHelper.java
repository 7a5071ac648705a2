package unnamed;

/** Stand-in for WindowInsetsControllerCompat.Impl30 (API 30 and newer): the view whose insets it controls. */
public final class ModernViewHelper {
    public android.view.View view;

    public ModernViewHelper(android.view.View view, byte kind) {
        this.view = view;
    }
}
