package unnamed;

import androidx.lifecycle.ViewModelStore;

/** Stand-in for a back stack entry's record: the ViewModelStore it owns, and whether it was invalidated. */
public final class RegistryEntry {
    public boolean invalidated;
    public final ViewModelStore owner;

    public RegistryEntry(ViewModelStore owner) {
        this.owner = owner;
    }
}
