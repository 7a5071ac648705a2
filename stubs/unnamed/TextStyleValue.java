package unnamed;

/** A top app bar's text style argument: Compose's TextStyle, held as the TextStyleSpec text reads. */
public final class TextStyleValue {
    public final TextStyleSpec style;

    public TextStyleValue(TextStyleSpec style) {
        this.style = style;
    }
}
