package unnamed;

/** Stand-in for Material3's Typography: the three styles the screens use. */
public final class TextStyleSet {
    public final TextStyleSpec titleStyle = new TextStyleSpec(22f, 500, null, 4);
    public final TextStyleSpec bodyStyle = new TextStyleSpec(16f, 400, null, 4);
    public final TextStyleSpec labelStyle = new TextStyleSpec(14f, 500, null, 4);
}
