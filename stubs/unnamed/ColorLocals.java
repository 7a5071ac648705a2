package unnamed;

/** Material3's LocalColorScheme, and LocalContentColor (ARGB, 0 when nothing provides one). */
public final class ColorLocals {
    public static final LocalKey LOCAL_COLORS = new LocalKey(ColorPalette::new);
    /**
     * Material3's LocalContentColor defaults to opaque black, not 0.
     */
    public static final LocalKey LOCAL_CONTENT_COLOR = new LocalKey(() -> 0L);
}
