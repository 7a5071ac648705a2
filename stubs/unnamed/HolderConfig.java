package unnamed;

/** Stand-in for the settings record CompatHolder keeps as its default: an int, two flags and two ints. */
public final class HolderConfig {
    public HolderConfig(int mode, boolean first, boolean second, int type, int action) {
    }
}
