package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Compose's AndroidComposeView as autofill sees it: the view hosting the nodes. */
public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }
}
