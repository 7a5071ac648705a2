package unnamed;

/** Stand-in for Compose's SemanticsProperties: the keys the semantics walk reads. */
public final class SemanticsProps {
    public static final SemanticsKey invisibleToUser = new SemanticsKey("InvisibleToUser", false);
    public static final SemanticsKey hideFromAccessibility = new SemanticsKey("HideFromAccessibility", false);
    public static final SemanticsKey verticalScrollAxisRange = new SemanticsKey("VerticalScrollAxisRange", true);
    public static final SemanticsKey horizontalScrollAxisRange = new SemanticsKey("HorizontalScrollAxisRange", true);
}
