package unnamed;

/**
 * wrapContentHeight's (kind 0, a vertical alignment) and wrapContentSize's (kind 1, a 2D
 * alignment) alignment callbacks: (IntSize, LayoutDirection) to the content's IntOffset, packed.
 */
public final class WrapAlignLambda implements Callback2 {
    public final Object align;
    public final byte kind;

    public WrapAlignLambda(Object align, byte kind) {
        this.align = align;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        long packed = (Long) size;
        if (kind == 0) {
            return Alignments.pack(0, ((VerticalBiasAlignment) align).align(0, (int) packed));
        }
        return ((BiasAlignment2D) align).align(0L, packed, (LayoutDir) layoutDirection);
    }
}
