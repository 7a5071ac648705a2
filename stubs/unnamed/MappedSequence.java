package unnamed;

import java.util.Iterator;

/** Stand-in for Kotlin's TransformingSequence (kind 1): the source's items through a mapper. */
public final class MappedSequence implements LazySeq {
    public final LazySeq source;
    public final Callback1 transformer;

    public MappedSequence(LazySeq source, Callback1 transformer, byte kind) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
