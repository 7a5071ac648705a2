package unnamed;

/** The composer's empty slot marker under another name: the one ComposerDefaults holds. */
public final class SlotValues {
    public static final EmptyMarker EMPTY = ComposerDefaults.empty;
}
