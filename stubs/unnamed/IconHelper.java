package unnamed;

/** Material3's Icon as ComposeLambdaDispatcher case 0 calls it: an icon without a description. */
public final class IconHelper {
    public static void showIcon(IconDefaults icon, UiModifier modifier, long tint, long background, float size, TextStyles style,
                                UiComposer composer, int changed, int defaultsMask) {
        Icon.icon(icon, null, modifier, tint, composer, changed, defaultsMask);
    }
}
