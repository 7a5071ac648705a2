package unnamed;

/** Stand-in for androidx.savedstate's SavedStateRegistryOwner: the owner of saved values. */
public interface lx1 {
    java.util.Map<String, Object> getSavedStateRegistry();
}
