package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's LayoutNode: on this view-based stand-in a layout node is a LinearLayout
 * whose measure policy sets its direction, and whose modifier acts on the view itself.
 */
public class UiLayoutNode extends LinearLayout {
    public static final NodeFactory FACTORY = UiLayoutNode::new;

    /** The semantics id autofill reports for this node. */
    public int semanticsId = generateViewId();
    /** The node's slot in the autofill rectangle table; -4 when it has none. */
    public int rectSlot = -4;
    /** The merged semantics of this node, when its modifier gives it any. */
    public SemanticsConfig semantics;
    public int compositeKeyHash;

    public UiLayoutNode(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public SemanticsConfig collapsedSemantics() {
        return semantics;
    }
}
