package unnamed;

import android.view.View;

/** Stand-in for Compose's force-dark helper (API 29): a Compose view draws its own colours. */
public final class ViewOps {
    public static void apply(View view) {
        view.setForceDarkAllowed(false);
    }
}
