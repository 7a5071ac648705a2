package unnamed;

/** Material3's HorizontalDivider with its defaults. */
public final class Divider {
    public static void draw(UiComposer composer, int changed) {
        DecorationHelpers.divider(EmptyModifier.INSTANCE, 0f, 0L, composer, changed);
    }
}
