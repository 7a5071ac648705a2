package unnamed;

/**
 * The top app bar's derived container colour (kind 0): containerColor(fraction), the fraction
 * being 0 as no scroll behaviour overlaps content, so the container colour itself.
 */
public final class BarStateLambda implements Callback0 {
    public final TopBarState content;

    public BarStateLambda(TopBarState content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke() {
        return new ColorValue(content.colors.containerColor);
    }
}
