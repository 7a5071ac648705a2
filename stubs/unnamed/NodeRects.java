package unnamed;

/**
 * Stand-in for Compose's RectManager: layout nodes by semantics id, and their bounds, two longs
 * to a node's rectSlot (left/top, then right/bottom, each high 32 bits then low).
 */
public final class NodeRects {
    public final IntKeyedMap nodes = new IntKeyedMap(16);
    public final LongArrayBox rects = new LongArrayBox();

    /** Where the node's first long is in rects. */
    public int indexOf(UiLayoutNode node) {
        return node.rectSlot * 2;
    }
}
