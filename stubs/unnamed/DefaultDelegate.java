package unnamed;

/** Stand-in for the default value of a CompatHolder whose kind has none of its own. */
public final class DefaultDelegate {
    public DefaultDelegate(CompatHolder holder) {
    }
}
