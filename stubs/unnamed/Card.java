package unnamed;

/** Material3's Card: the container colour and elevation (dp) around the content, through ContentFrame. */
public final class Card {
    public static void card(long containerColor, UiModifier modifier, Object shape, Object border, float elevation,
                            ComposableBlock content, Object interactionSource, UiComposer composer, int changed, int defaultsMask) {
        ContentFrame.render(0f, c -> content == null ? kotlin.Unit.INSTANCE : content.invoke(c, 0), modifier, true, null, null,
                (ComposableFn) (c, ch) -> containerColor, null, new ElevationSpec(elevation), composer, 0, 0);
    }
}
