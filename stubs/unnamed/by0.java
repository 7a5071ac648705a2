package unnamed;

/** Compose's LayoutDirection under its obfuscated name. */
public enum by0 {
    Ltr,
    Rtl
}
