package unnamed;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNode: one buffer with a key and value for each
 * bit of dataMap, then a child node for each bit of nodeMap.
 */
public final class TrieNode {
    public final int dataMap;
    public final Object[] buffer;

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.buffer = buffer;
    }
}
