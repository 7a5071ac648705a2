package unnamed;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import java.util.WeakHashMap;

/**
 * Stand-ins for Material3's Text and TextField. Text is a TextView with the text, the style's
 * (else LocalTextStyle's) size and weight, the colour argument, else the style's, else
 * LocalContentColor, and maxLines when it is above 0.
 */
public final class TextComposables {
    private static final WeakHashMap<EditText, UnaryCallback[]> WATCHED = new WeakHashMap<>();

    /**
     * Unlike Material3's Text, the fontSize, letterSpacing, lineHeight, overflow, softWrap and
     * minLines arguments are ignored here.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style,
                            UiComposer composer, int changed, int defaultsMask) {
        UiComposer c = composer;
        TextView view = c.emit(TextView.class, TextView::new);
        DecorationHelpers.apply(view, modifier);
        if (!text.contentEquals(view.getText())) {
            view.setText(text);
        }
        TextStyleSpec s = style != null ? style : (TextStyleSpec) c.consume(TypographyLocals.LOCAL_TEXT_STYLE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, s.fontSize != null ? s.fontSize : 16f);
        // Weight becomes only bold at 600 or more, else normal, unlike Compose's full range of
        // weights.
        view.setTypeface(Typeface.create(Typeface.DEFAULT, s.fontWeight != null && s.fontWeight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        long content = (Long) c.consume(ColorLocals.LOCAL_CONTENT_COLOR);
        long argb = color != 0 ? color : s.color != null ? s.color
                : content != 0 ? content : ((ColorPalette) c.consume(ColorLocals.LOCAL_COLORS)).onSurface;
        view.setTextColor((int) argb);
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
    }

    /** Text with only a modifier and a style (null for the body style). */
    public static void text(String text, UiModifier modifier, TextStyleSpec style, UiComposer composer) {
        text(text, modifier, 0L, 0L, 0L, 0L, 0, true, 0, 0, style, composer, 0, 0);
    }

    /** Material3's TextField: its label above an EditText; what the user types reaches onValueChange. */
    public static void textField(String value, UnaryCallback onValueChange, UiModifier modifier, ComposableBlock label, UiComposer composer) {
        // The label is composed before the field, not inside the field's decoration as in
        // Material3.
        if (label != null) {
            label.invoke(composer, 0);
        }
        EditText field = composer.emit(EditText.class, context -> {
            EditText edit = new EditText(context);
            UnaryCallback[] current = new UnaryCallback[1];
            WATCHED.put(edit, current);
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (current[0] != null) {
                        current[0].invoke(s.toString());
                    }
                }
            });
            return edit;
        });
        DecorationHelpers.apply(field, modifier);
        WATCHED.get(field)[0] = null;
        if (!value.contentEquals(field.getText())) {
            field.setText(value);
        }
        WATCHED.get(field)[0] = onValueChange;
    }
}
