package unnamed;

/** Stand-in for Compose's LayoutDirection as window insets read it. */
public enum LayoutDir {
    Ltr,
    Rtl
}
