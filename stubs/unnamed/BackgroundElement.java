package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Stand-in for Compose's BackgroundElement: the view's background in a colour and shape. */
public final class BackgroundElement implements UiModifier {
    public final long color;
    public final ShapeRef shape;

    public BackgroundElement(long color, ShapeRef shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void applyTo(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor((int) color);
        if (shape != null) {
            drawable.setCornerRadius(shape.cornerRadius * view.getResources().getDisplayMetrics().density);
        }
        view.setBackground(drawable);
    }
}
