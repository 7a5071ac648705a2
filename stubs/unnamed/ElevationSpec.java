package unnamed;

/** Stand-in for Material3's CardElevation: the card's elevation in dp. */
public final class ElevationSpec {
    public final float elevation;

    public ElevationSpec(float elevation) {
        this.elevation = elevation;
    }
}
