package unnamed;

import android.util.SparseArray;

/** Stand-in for androidx.collection's MutableIntObjectMap: Android's SparseArray. */
public final class IntKeyedMap extends SparseArray<Object> {
    public IntKeyedMap(int capacity) {
        super(capacity);
    }
}
