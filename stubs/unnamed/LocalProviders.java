package unnamed;

/**
 * Compose's CompositionLocalProvider: the content is composed with the provided value over the
 * current locals. The holders come from AndroidUtils.mergeLocalValues, so a provider composed
 * again updates the holders it made before.
 */
public final class LocalProviders {
    public static void provide(ProvidedLocal value, ComposableBlock content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1);
        Object previous = composer.rememberedValue();
        LocalValueMap provided = AndroidUtils.mergeLocalValues(new ProvidedLocal[]{value}, composer.currentLocals(),
                previous instanceof LocalValueMap ? (LocalValueMap) previous : LocalValueMap.EMPTY);
        composer.updateRememberedValue(provided);
        composer.withLocals(provided, () -> content.invoke(composer, changed));
        composer.end(false);
    }
}
