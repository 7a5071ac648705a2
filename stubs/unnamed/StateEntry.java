package unnamed;

/** Stand-in for lifecycle's SavedStateHandlesVM, the ViewModel of a store's saved state handles. */
public final class StateEntry {
}
