/*
 * A singleton that forwards a View to ViewOps.apply and adds no logic of its own.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
  public static final ViewHelper INSTANCE = new ViewHelper();

  public final void applyToView(View view) {
    ViewOps.apply(view);
  }
}
