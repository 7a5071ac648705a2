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
    public LayoutDirectionKind layoutDirection;
    public final View ownerView;
    public final DensityInfo density;
    public final UUID id;
    public final ComposeHostView composeView;
    public boolean disposed;

    public EmbeddedComposeHost(Callback0 onDismiss, EmbeddedViewProperties properties, View ownerView,
                               LayoutDirectionKind layoutDirection, DensityInfo density, UUID id) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.ownerView = ownerView;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.id = id;
        this.composeView = new ComposeHostView(ownerView.getContext());
        composeView.setLayoutDirection(layoutDirection == LayoutDirectionKind.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public void update(Callback0 onDismiss, EmbeddedViewProperties properties, LayoutDirectionKind layoutDirection) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
        composeView.setLayoutDirection(layoutDirection == LayoutDirectionKind.Rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /** Back pressed in the host's window: dismissed when the properties allow it. */
    public void onBackPressed() {
        if (properties.dismissOnBackPress) {
            onDismiss.invoke();
        }
    }

    public void dispose() {
        disposed = true;
        composeView.disposeComposition();
    }
}
