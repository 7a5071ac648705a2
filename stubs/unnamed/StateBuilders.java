package unnamed;

/** Compose's derivedStateOf: a state whose value is its calculation, read each time. */
public final class StateBuilders {
    public static ReadableState derivedOf(NullaryCallback calculation) {
        // Recomputed on every read, unlike Compose, which caches it until a state it read changes.
        return calculation::invoke;
    }
}
