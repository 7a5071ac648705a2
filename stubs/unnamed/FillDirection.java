package unnamed;

/** Stand-in for Compose's Direction of fill and wrapContent modifiers. */
public enum FillDirection {
    Vertical,
    Horizontal,
    Both
}
