package unnamed;

import android.view.View;

import java.util.UUID;

/**
 * Stand-in for Compose's DialogWrapper/PopupLayout: a separate window's host of composable
 * content, made for an owner view and density, with its own ComposeHostView.
 */
public final class EmbeddedComposeHost {
    public Callback0 onDismiss;
    public EmbeddedViewProperties properties;
    public final ComposeHostView composeView;

    /**
     * Ignores density and id, which Compose's DialogWrapper uses.
     */
    public EmbeddedComposeHost(Callback0 onDismiss, EmbeddedViewProperties properties, View ownerView,
                               LayoutDirectionKind layoutDirection, DensityInfo density, UUID id) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.composeView = new ComposeHostView(ownerView.getContext());
        composeView.setLayoutDirection(layoutDirection == LayoutDirectionKind.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void update(Callback0 onDismiss, EmbeddedViewProperties properties, LayoutDirectionKind layoutDirection) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        composeView.setLayoutDirection(layoutDirection == LayoutDirectionKind.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** Back pressed in the host's window: dismissed when the properties allow it. */
    public void onBackPressed() {
        if (properties.dismissOnBackPress) {
            onDismiss.invoke();
        }
    }

    public void dispose() {
        composeView.disposeComposition();
    }
}
