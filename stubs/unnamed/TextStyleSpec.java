package unnamed;

/**
 * Stand-in for Compose's TextStyle: font size in sp, font weight (400 normal, 700 bold) and
 * colour (ARGB, 0 unspecified); null leaves each to the text's default. The last argument is
 * the Kotlin defaults mask of the constructor call.
 */
public final class TextStyleSpec {
    public final Float fontSize;
    public final Integer fontWeight;
    public final Long color;

    public TextStyleSpec(Float fontSize, Integer fontWeight, Long color, int defaultsMask) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.color = color;
    }
}
