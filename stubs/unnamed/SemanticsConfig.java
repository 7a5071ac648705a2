package unnamed;

/** Stand-in for Compose's SemanticsConfiguration: a node's semantics properties. */
public final class SemanticsConfig {
    public final ScatterTable props = new ScatterTable();
    public boolean mergingDescendants;
}
