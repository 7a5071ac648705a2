package unnamed;

/** Stand-in for Compose's PersistentCompositionLocalMap as a type: the locals a node is given. */
public interface LocalsMap {
}
