package unnamed;

/**
 * Compose foundation's offset animation defaults: the Offset ⇄ (x, y) vector converter and the
 * visibility threshold of 0.01 px in each direction.
 */
public final class OffsetDefaults {
    public static final long THRESHOLD = PackedOffset.pack(0.01f, 0.01f);
    public static final TwoWayConverter CONVERTER = new TwoWayConverter() { };
}
