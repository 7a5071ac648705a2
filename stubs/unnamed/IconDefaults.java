package unnamed;

/**
 * Stand-in for Compose's ImageVector: an icon by name. No art ships with the app, so an icon is
 * drawn as one plain solid shape.
 */
public final class IconDefaults {
    public static final IconDefaults Default = new IconDefaults("Default");

    public IconDefaults(String name) {
    }
}
