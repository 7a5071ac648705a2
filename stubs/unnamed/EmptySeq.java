package unnamed;

import java.util.Collections;
import java.util.Iterator;

/** Stand-in for Kotlin's EmptySequence. */
public final class EmptySeq implements LazySeq {
    public static final EmptySeq INSTANCE = new EmptySeq();

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }
}
