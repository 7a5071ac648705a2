package unnamed;

/** Stand-in for androidx.savedstate's SavedStateRegistryOwner; nothing saves through it here. */
public interface SavedStateRegistryOwner {
}
