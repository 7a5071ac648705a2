package unnamed;

/** Stand-in for Compose's Color boxed as a state value: ARGB in the low 32 bits, 0 unspecified. */
public final class ColorValue {
    /**
     * Compose's Color keeps sRGB ARGB in the high 32 bits instead.
     */
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
