package unnamed;

/** Stand-in for Compose's IntOffset: x in the high 32 bits, y in the low 32. */
public final class PackedPoint {
    public final long packed;

    public PackedPoint(long packed) {
        this.packed = packed;
    }
}
