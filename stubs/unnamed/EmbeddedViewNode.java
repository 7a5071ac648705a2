package unnamed;

/** Stand-in for Compose's LayoutNode as the node of an embedded Android view. */
public final class EmbeddedViewNode {
    private final EmbeddedViewHolder holder;

    public EmbeddedViewNode(EmbeddedViewHolder holder) {
        this.holder = holder;
    }

    /** The view factory holder this node shows (requireViewFactoryHolder). */
    public EmbeddedViewHolder viewHolder() {
        return holder;
    }
}
