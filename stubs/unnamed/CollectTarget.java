package unnamed;

/** Stand-in for a lazy list's item provider target: the order its items are laid out in. */
public final class CollectTarget {
    public final boolean reverseLayout;

    public CollectTarget(boolean reverseLayout) {
        this.reverseLayout = reverseLayout;
    }
}
