package unnamed;

/**
 * Compose foundation's offset animation defaults: the Offset ⇄ (x, y) vector converter and the
 * visibility threshold of 0.01 px in each direction.
 */
public final class OffsetDefaults {
    public static final long THRESHOLD = PackedOffset.pack(0.01f, 0.01f);
    public static final TwoWayConverter CONVERTER = new TwoWayConverter() {
        @Override
        public Object toVector(Object value) {
            PackedOffset offset = (PackedOffset) value;
            return new float[]{offset.x(), offset.y()};
        }

        @Override
        public Object fromVector(Object vector) {
            float[] v = (float[]) vector;
            return new PackedOffset(PackedOffset.pack(v[0], v[1]));
        }
    };
}
