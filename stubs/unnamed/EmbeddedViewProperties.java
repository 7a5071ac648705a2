package unnamed;

/** Stand-in for Compose's DialogProperties/PopupProperties: whether Back dismisses the window. */
public final class EmbeddedViewProperties {
    public final boolean dismissOnBackPress;

    public EmbeddedViewProperties(boolean dismissOnBackPress) {
        this.dismissOnBackPress = dismissOnBackPress;
    }

    /**
     * Compose's DialogProperties also compares click-outside dismissal and window flags, which
     * this stub lacks.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof EmbeddedViewProperties && ((EmbeddedViewProperties) other).dismissOnBackPress == dismissOnBackPress;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(dismissOnBackPress);
    }
}
