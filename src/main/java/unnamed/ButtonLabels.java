package unnamed;

import kotlin.jvm.functions.Function2;

/** The labels of the Actuators screen's two buttons, as composable content. */
public final class ButtonLabels {
    public static final ComposableBlock BRIGHTNESS_BUTTON = new ComposableBlock(-1016458093, false,
            (Function2<Object, Object, Object>) (composer, changed) -> label("Use system brightness", composer));
    public static final ComposableBlock VIBRATION_BUTTON = new ComposableBlock(1452186317, false,
            (Function2<Object, Object, Object>) (composer, changed) -> label("Vibrate pulse", composer));

    /** A button label: the text in the label style. */
    static kotlin.Unit label(String text, Object composer) {
        UiComposer c = (UiComposer) composer;
        TextComposables.text(text, null, ((TextStyleSet) c.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle, c);
        return kotlin.Unit.INSTANCE;
    }
}
