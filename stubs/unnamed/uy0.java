package unnamed;

/** Compose's LayoutNode under its obfuscated name, as the node of an embedded Android view. */
public final class uy0 {
    private final EmbeddedViewHolder holder;

    public uy0(EmbeddedViewHolder holder) {
        this.holder = holder;
    }

    /** The view factory holder this node shows (requireViewFactoryHolder). */
    public EmbeddedViewHolder viewHolder() {
        return holder;
    }
}
