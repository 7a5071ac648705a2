package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin's GeneratorSequence (kind 1): the seed, then next applied to the previous
 * value, until one is null. Each value is computed only when asked for.
 */
public final class GeneratedSequence implements LazySeq {
    public final Callback0 seed;
    public final Callback1 next;

    public GeneratedSequence(Callback0 seed, Callback1 next, byte kind) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object item;
            // -2 before the seed, -1 to compute, 0 done, 1 item ready
            private int state = -2;

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    item = state == -2 ? seed.invoke() : next.invoke(item);
                    state = item == null ? 0 : 1;
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                return item;
            }
        };
    }
}
