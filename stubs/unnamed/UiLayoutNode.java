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

    public UiLayoutNode(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /** As in Compose, a child that fills the width makes a node of free width as wide as it may be. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).getLayoutParams().width == LayoutParams.MATCH_PARENT) {
                    widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthSpec), MeasureSpec.EXACTLY);
                    break;
                }
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /** A child given a size range (heightIn, sizeIn) stays within its maximum. */
    @Override
    protected void measureChildWithMargins(android.view.View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
        SizeModifier.keepWithin(child);
    }

    public SemanticsConfig collapsedSemantics() {
        return semantics;
    }
}
