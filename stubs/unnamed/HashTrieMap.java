package unnamed;

import java.util.Iterator;
import java.util.Objects;

/** Stand-in for kotlinx.collections.immutable's PersistentHashMap: a trie root and its size. */
public final class HashTrieMap {
    public final TrieNode root;
    public final int count;

    public HashTrieMap(TrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public boolean containsValue(Object value) {
        for (Iterator it = new MatcherSequence(this, (byte) 1).iterator(); it.hasNext(); ) {
            if (Objects.equals(it.next(), value)) {
                return true;
            }
        }
        return false;
    }
}
