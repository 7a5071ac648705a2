package unnamed;

/** Stand-in for Compose's BorderStroke: width in dp and colour (ARGB). */
public final class BorderSpec {
    public float width;
    public long color;
}
