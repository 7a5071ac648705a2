package unnamed;

/** Stand-in for Compose's SemanticsModifierNode: marks the modifier node giving a node semantics. */
public interface SemanticsModifier {
}
