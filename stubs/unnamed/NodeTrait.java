package unnamed;

/** Stand-in for Compose's DelegatableNode: marks a modifier node. */
public interface NodeTrait {
}
