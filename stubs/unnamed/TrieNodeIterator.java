package unnamed;

/** Stand-in for kotlinx.collections.immutable's node iterators: kind 2 gives values, others keys. */
public final class TrieNodeIterator extends TrieNodeCursor {
    public final byte kind;

    public TrieNodeIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        Object item = buffer[kind == 2 ? index + 1 : index];
        index += 2;
        return item;
    }
}
