package unnamed;

/**
 * Stand-in for the WindowInsets a top app bar pads by: the window's insets of some types
 * (android WindowInsets.Type bits), only on some sides (InsetSides bits).
 */
public final class WindowInsetsSpec {
    public final int types;
    public final int sides;

    public WindowInsetsSpec(int types, int sides) {
        this.types = types;
        this.sides = sides;
    }
}
