package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator: walks the trie
 * depth first, one cursor for each level (path).
 */
public final class TrieWalker implements Iterator {
    private final TrieNodeCursor[] path;
    private int depth;

    public TrieWalker(TrieNode root, TrieNodeCursor[] path) {
        this.path = path;
        path[0].reset(root);
        advance();
    }

    /** Moves to the next cursor with an entry left: down into child nodes, up from used ones. */
    private void advance() {
        while (depth >= 0 && !path[depth].hasNext()) {
            TrieNodeCursor cursor = path[depth];
            if (cursor.index < cursor.buffer.length) {
                path[++depth].reset((TrieNode) cursor.buffer[cursor.index++]);
            } else {
                depth--;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return depth >= 0;
    }

    @Override
    public Object next() {
        if (depth < 0) {
            throw new NoSuchElementException();
        }
        Object item = path[depth].next();
        advance();
        return item;
    }
}
