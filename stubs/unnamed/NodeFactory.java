package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for a Compose node constructor: makes the view a layout node is shown as. */
public interface NodeFactory {
    View create(Context context);
}
