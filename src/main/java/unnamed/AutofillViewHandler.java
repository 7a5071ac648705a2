/*
 * Bridges focus changes in a semantics tree to the platform autofill service for one host view.
 * The constructor marks the view for autofill and keeps its AutofillId, which must be non-null.
 * onFocusChanged reports the node losing focus as exited and the node gaining focus as entered.
 * Each report uses the node's semanticsId as the virtual id, and only nodes whose collapsed
 * semantics pass SemanticsChecks.hasAutofill are reported.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillViewHandler extends AutofillBase implements FocusChangeListener {
    public final AutofillId autofillId;
    public final Rect boundsRect;
    public final String label;
    public final NodeRects nodeMap;
    public final PlatformAutofill owner;
    public final HostView view;
    public final SemanticsTree session;
    public boolean wasFocused;
    public final IntSet pendingChanges;

    public AutofillViewHandler(PlatformAutofill owner, SemanticsTree session, HostView view, NodeRects nodeMap, String label) {
        this.owner = owner;
        this.session = session;
        this.view = view;
        this.nodeMap = nodeMap;
        this.label = label;
        this.boundsRect = new Rect();
        // Value 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
        AutofillId autofillId = view.getAutofillId();
        // Construction fails with the error returned by RuntimeUtils.beginSection when the view
        // has no AutofillId.
        if (autofillId == null) {
            throw RuntimeUtils.beginSection("Required value was null.");
        }
        this.autofillId = autofillId;
        this.pendingChanges = new IntSet();
    }

    @Override // unnamed.FocusChangeListener
    public final void onFocusChanged(FocusNode oldNode, FocusNode newNode) {
        HostView hostView = this.view;
        PlatformAutofill ownerView = this.owner;
        // The exit for the old node is sent before the enter for the new one; a null node on
        // either side skips that half.
        if (oldNode != null) {
            UiLayoutNode node = NodeLookup.layoutNodeOf(oldNode);
            if (node != null) {
                SemanticsConfig config = node.collapsedSemantics();
                if (config != null && SemanticsChecks.hasAutofill(config)) {
                    int id = node.semanticsId;
                    ownerView.manager().notifyViewExited(hostView, id);
                }
            }
        }
        if (newNode != null) {
            UiLayoutNode node = NodeLookup.layoutNodeOf(newNode);
            if (node != null) {
                SemanticsConfig config = node.collapsedSemantics();
                if (config != null && SemanticsChecks.hasAutofill(config)) {
                    int id2 = node.semanticsId;
                    NodeRects rects = this.nodeMap;
                    UiLayoutNode target = (UiLayoutNode) rects.nodes.get(id2);
                    // Enter is reported only when nodeMap still holds a node for the id and its
                    // rectSlot is not -4; otherwise nothing is sent for the new node.
                    if (target != null && target.rectSlot != -4) {
                        LongArrayBox box = rects.rects;
                        int index = rects.indexOf(target);
                        long[] values = (long[]) box.values;
                        long jL = values[index];
                        long jR = values[index + 1];
                        // Each long packs two ints: the high 32 bits give left or right, and the
                        // low 32 bits give top or bottom. For example, jL = (10L << 32) | 20
                        // yields left 10 and top 20, and a low half of 0xFFFFFFFF casts to -1.
                        Rect rect = new Rect((int) (jL >> 32), (int) (jL & 4294967295L), (int) (jR >> 32), (int) (jR & 4294967295L));
                        ownerView.manager().notifyViewEntered(hostView, id2, rect);
                    }
                }
            }
        }
    }
}
