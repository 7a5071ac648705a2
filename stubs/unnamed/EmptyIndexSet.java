package unnamed;

/** Stand-in for Kotlin's EmptySet as an IndexSet: the set of no ints. */
public final class EmptyIndexSet extends IndexSet {
    public static final EmptyIndexSet INSTANCE = new EmptyIndexSet();

    private EmptyIndexSet() {
        super(0);
    }
}
