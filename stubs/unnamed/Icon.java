package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Material3's Icon. The icon is a plain solid circle in the tint (the
 * content colour when 0), followed by its content description as a word, so an icon-only button
 * still shows what it does.
 */
public final class Icon {
    public static void icon(IconDefaults icon, String contentDescription, UiModifier modifier, long tint, UiComposer composer, int changed, int defaultsMask) {
        UiComposer c = composer;
        TextView view = c.emit(TextView.class, TextView::new);
        DecorationHelpers.apply(view, modifier);
        long color = tint != 0 ? tint : ((ColorPalette) c.consume(ColorLocals.LOCAL_COLORS)).onSurface;
        int size = Math.round(12f * view.getResources().getDisplayMetrics().density);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor((int) color);
        shape.setSize(size, size);
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(shape, null, null, null);
        view.setCompoundDrawablePadding(size / 2);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor((int) color);
        view.setText(contentDescription != null ? contentDescription : "");
        view.setContentDescription(contentDescription);
    }
}
