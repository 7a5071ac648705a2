package unnamed;

/** Stand-in for the item type of CompatHolder's vector (kind 15). */
public interface VectorItem {
}
