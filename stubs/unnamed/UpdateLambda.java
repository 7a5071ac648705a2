package unnamed;

/** The side effect of EmbeddedComposeView that hands the latest arguments to its host. */
public final class UpdateLambda implements Callback0 {
    public final EmbeddedComposeHost host;
    public final Callback0 onDismiss;
    public final EmbeddedViewProperties properties;
    public final LayoutDirectionKind layoutDirection;

    public UpdateLambda(EmbeddedComposeHost host, Callback0 onDismiss, EmbeddedViewProperties properties, LayoutDirectionKind layoutDirection, byte kind) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Object invoke() {
        host.update(onDismiss, properties, layoutDirection);
        return kotlin.Unit.INSTANCE;
    }
}
