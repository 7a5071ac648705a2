package unnamed;

/** Stand-in for the default value of a CompatHolder whose kind has none of its own: it points back at the holder. */
public final class DefaultDelegate {
    public final CompatHolder holder;

    public DefaultDelegate(CompatHolder holder) {
        this.holder = holder;
    }
}
