package unnamed;

/** Compose's SemanticsOwner under the name the autofill handler uses. */
public final class SemanticsTree extends SemanticsOwnerRef {
    public SemanticsTree(SemanticsTreeNode root) {
        super(root);
    }
}
