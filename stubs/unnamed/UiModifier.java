package unnamed;

import android.view.View;

/**
 * Stand-in for Compose's Modifier: an ordered chain of elements. On this view-based stand-in
 * each element acts on the view of the node it is set on (its size, padding, background, alpha,
 * click or pointer handling).
 */
public interface UiModifier {
    /** Appends next after this modifier; this modifier itself is left unchanged. */
    default UiModifier then(UiModifier next) {
        if (next == EmptyModifier.INSTANCE) {
            return this;
        }
        if (this == EmptyModifier.INSTANCE) {
            return next;
        }
        UiModifier outer = this;
        return new UiModifier() {
            @Override
            public void applyTo(View view) {
                outer.applyTo(view);
                next.applyTo(view);
            }

            @Override
            public boolean any(Class<?> type) {
                return outer.any(type) || next.any(type);
            }
        };
    }

    /** Applies this element (or every element of the chain, outermost first) to the view. */
    default void applyTo(View view) {
    }

    /** Whether this element or any element of the chain is of the given type. */
    default boolean any(Class<?> type) {
        return type.isInstance(this);
    }
}
