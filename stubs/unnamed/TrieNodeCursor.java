package unnamed;

import java.util.Iterator;

/**
 * Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator: a position in one node's
 * buffer, over its entries (below dataSize) and then its child nodes.
 */
public abstract class TrieNodeCursor implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    public void reset(TrieNode node) {
        buffer = node.buffer;
        dataSize = 2 * Integer.bitCount(node.dataMap);
        index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < dataSize;
    }
}
