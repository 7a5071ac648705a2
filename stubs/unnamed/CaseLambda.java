package unnamed;

/**
 * A merged lambda; kind 29 is wrapContentWidth's alignment callback: (IntSize, LayoutDirection)
 * to the IntOffset (packed longs) of the content along a horizontal alignment.
 */
public final class CaseLambda implements Callback2 {
    public final HorizontalBiasAlignment align;

    public CaseLambda(HorizontalBiasAlignment align, byte kind) {
        this.align = align;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return Alignments.pack(align.align(0, (int) ((Long) size >> 32), (LayoutDir) layoutDirection), 0);
    }
}
