package unnamed;

/** Stand-in for Compose's RoundedCornerShape: one corner radius in dp. */
public final class ShapeRef {
    public final float cornerRadius;

    public ShapeRef(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
