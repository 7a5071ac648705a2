package unnamed;

/** Stand-in for Compose's Modifier.Node: the base of a modifier's node. */
public abstract class ParentNode {
}
