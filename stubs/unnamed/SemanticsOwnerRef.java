package unnamed;

/** Stand-in for Compose's SemanticsOwner: holds the root of the semantics tree. */
public class SemanticsOwnerRef {
    public final SemanticsTreeNode root;

    public SemanticsOwnerRef(SemanticsTreeNode root) {
        this.root = root;
    }

    public SemanticsTreeNode unmergedRootNode() {
        return root;
    }
}
