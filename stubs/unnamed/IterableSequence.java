package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's Iterable.asSequence (kind 0): the iterable's items, lazily. */
public final class IterableSequence implements LazySeq {
    public final Iterable source;

    public IterableSequence(Iterable source, byte kind) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
