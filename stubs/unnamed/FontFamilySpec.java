package unnamed;

/** Stand-in for Compose's GenericFontFamily: a system family name such as "serif". */
public final class FontFamilySpec {
    public final String name;

    public FontFamilySpec(String name) {
        this.name = name;
    }
}
