package unnamed;

import java.util.HashSet;

/** Stand-in for androidx.collection's MutableIntSet. */
public final class IntSet extends HashSet<Integer> {
}
