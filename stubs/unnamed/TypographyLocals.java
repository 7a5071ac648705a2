package unnamed;

/** Material3's LocalTypography, and LocalTextStyle (by default TextStyle.Default). */
public final class TypographyLocals {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(TextStyleSet::new);
    public static final LocalKey LOCAL_TEXT_STYLE = new LocalKey(AndroidUtils.defaultTextStyle);
}
