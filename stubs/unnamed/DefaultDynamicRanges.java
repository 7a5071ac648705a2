package unnamed;

/** Stand-in for CameraX's default DynamicRangesCompat: a camera without dynamic range profiles. */
public final class DefaultDynamicRanges {
    public static final CompatHolder INSTANCE = new CompatHolder(new DynamicRangeProfilesWrapper(null), (byte) 11);
}
