package unnamed;

/** Stand-in for Material3's ColorScheme: the baseline light scheme's colours (ARGB). */
public final class ColorPalette {
    public final long primary = 0xFF6750A4L;
    public final long surface = 0xFFFEF7FFL;
    public final long onSurface = 0xFF1D1B20L;
    public final long surfaceContainerHighest = 0xFFE6E0E9L;
    public final long outlineVariant = 0xFFCAC4D0L;
}
