package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Stand-in for Kotlin's ConstrainedOnceSequence: a sequence that may be iterated only once. */
public final class OnceSequence implements LazySeq {
    private final Sequence once;

    public OnceSequence(Sequence source) {
        once = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator iterator() {
        return once.iterator();
    }
}
