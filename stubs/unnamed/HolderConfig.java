package unnamed;

/** Stand-in for the settings record CompatHolder keeps as its default: an int, two flags and two ints. */
public final class HolderConfig {
    public final int mode;
    public final boolean first;
    public final boolean second;
    public final int type;
    public final int action;

    public HolderConfig(int mode, boolean first, boolean second, int type, int action) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.type = type;
        this.action = action;
    }
}
