package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stand-in for Kotlin's SetBuilder of ints (buildSet): a set whose storage is compacted once
 * built; EMPTY is the shared empty result.
 */
public class IndexSet extends AbstractSet<Integer> {
    public static final IndexSet EMPTY = new IndexSet(0);

    public final IndexStore storage;

    public IndexSet(int capacity) {
        storage = new IndexStore(capacity);
    }

    @Override
    public boolean add(Integer value) {
        // Adds work here even on EMPTY or a built set; Kotlin's built sets throw.
        return storage.add(value);
    }

    @Override
    public int size() {
        return storage.size;
    }

    @Override
    public Iterator<Integer> iterator() {
        return java.util.stream.IntStream.of(storage.values).limit(storage.size).iterator();
    }
}
