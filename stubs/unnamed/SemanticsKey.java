package unnamed;

/**
 * Stand-in for Compose's SemanticsPropertyKey; affectsCovering is its isImportantForAccessibility,
 * which makes a node hide what lies under it.
 */
public final class SemanticsKey {
    public final String name;
    public final boolean affectsCovering;

    public SemanticsKey(String name, boolean affectsCovering) {
        this.name = name;
        this.affectsCovering = affectsCovering;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
