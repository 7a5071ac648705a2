package unnamed;

/** Stand-in for Compose's WindowInsets: the inset of each side in pixels. */
public interface InsetsSource {
    int getLeft(DensityScale density, LayoutDir layoutDirection);

    int getRight(DensityScale density, LayoutDir layoutDirection);

    int getTop(DensityScale density);

    int getBottom(DensityScale density);
}
