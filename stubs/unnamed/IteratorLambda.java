package unnamed;

import java.util.Iterator;

/** A merged Kotlin lambda; kind 1 is Iterator.asSequence's sequence, handing out the iterator. */
public final class IteratorLambda implements LazySeq {
    public final Iterator iterator;

    public IteratorLambda(Iterator iterator, byte kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // A second iteration gets the spent iterator here; Kotlin's asSequence throws instead.
        return iterator;
    }
}
