package unnamed;

/** The composer's empty slot marker (Composer.Empty); SlotValues and ComposerSentinels hold the same one. */
public final class ComposerDefaults {
    public static final EmptyMarker empty = new EmptyMarker();
}
