package unnamed;

/** Material3's card container colour (the baseline scheme's surfaceContainerLow). */
public final class ContentColors {
    public static final long primary = 0xFFF7F2FAL;
}
