package unnamed;

/** Compose's derivedStateOf: a state whose value is the calculation's result when read. */
public final class StateFactory {
    public static StateValue derivedStateOf(Callback0 calculation) {
        // Recomputed on every read, unlike Compose, which caches it until a state it read changes.
        return calculation::invoke;
    }
}
