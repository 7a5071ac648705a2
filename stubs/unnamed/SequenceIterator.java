package unnamed;

import java.util.Iterator;

/** Stand-in for TransformingSequence's iterator: maps each item of the source as it comes. */
public final class SequenceIterator implements Iterator {
    private final Iterator source;
    private final Callback1 transformer;

    public SequenceIterator(MappedSequence sequence) {
        source = sequence.source.iterator();
        transformer = sequence.transformer;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return transformer.invoke(source.next());
    }
}
