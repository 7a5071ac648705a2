package unnamed;

/**
 * Stand-in for Compose's ManagedRetainedValuesStore: a store of retained values that enters a
 * composition at most once and is closed when disposed.
 */
public final class ValuesStore {
    public boolean closed;
    public boolean entered;

    /** Entering a composition: a new store has no exited values waiting to be restored. */
    public void onEnter() {
    }
}
