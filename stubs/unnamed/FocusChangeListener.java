package unnamed;

/** Stand-in for Compose's focus listener: told when focus moves from one node to another. */
public interface FocusChangeListener {
    void onFocusChanged(FocusNode oldNode, FocusNode newNode);
}
