package unnamed;

/** Compose's IntRect under the name the semantics walk uses: a PixelBounds. */
public final class IntBounds extends PixelBounds {
    public IntBounds(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
