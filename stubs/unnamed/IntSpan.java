package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Kotlin's IntRange/IntProgression: first to last inclusive, by step (positive). */
public final class IntSpan implements Iterable<Integer> {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    /**
     * Kotlin trims last to the last reachable value (0, 10, 3 gives 9) and rejects step 0; this
     * stub does neither.
     */
    public IntSpan(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private long next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public Integer next() {
                if (next > last) {
                    throw new NoSuchElementException();
                }
                int value = (int) next;
                next += step;
                return value;
            }
        };
    }

    /** All empty spans are equal, as in Kotlin. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntSpan)) {
            return false;
        }
        IntSpan span = (IntSpan) other;
        return first > last ? span.first > span.last : first == span.first && last == span.last && step == span.step;
    }

    @Override
    public int hashCode() {
        return first > last ? -1 : (first * 31 + last) * 31 + step;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
