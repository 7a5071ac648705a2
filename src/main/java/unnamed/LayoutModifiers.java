/*
 * Static helpers that append size, fill and wrap-content modifiers to a UiModifier chain through
 * then, and return the extended chain. The fill modifiers and the common wrap-content modifiers
 * are built once in the static block and shared, so callers reuse those instances instead of
 * allocating new ones. Width variants pair the horizontal direction with CaseLambda tag 29. Height
 * variants pair the vertical direction with WrapAlignLambda tag 0. Size variants pair both
 * directions with WrapAlignLambda tag 1. The wrapContent methods build new modifiers with these
 * same pairs.
 */
package unnamed;

public abstract class LayoutModifiers {
    public static final FillModifier FILL_MAX_WIDTH;
    public static final FillModifier FILL_MAX_HEIGHT;
    public static final FillModifier FILL_MAX_SIZE;
    public static final WrapContentModifier WRAP_WIDTH_CENTER;
    public static final WrapContentModifier WRAP_WIDTH_START;
    public static final WrapContentModifier WRAP_HEIGHT_CENTER;
    public static final WrapContentModifier WRAP_HEIGHT_TOP;
    public static final WrapContentModifier WRAP_SIZE_CENTER;
    public static final WrapContentModifier WRAP_SIZE_TOP_START;

    public static final UiModifier defaultMinSize(UiModifier modifier, float minWidth, float minHeight) {
        // Wraps the given minimums in a MinSizeModifier and appends it after the existing chain.
        return modifier.then(new MinSizeModifier(minWidth, minHeight));
    }

    public static final UiModifier height(UiModifier modifier, float height) {
        // Passes the height as both the second and the fourth bound, and puts zero in the two
        // width slots.
        return modifier.then(new SizeModifier(0.0F, height, 0.0F, height, 5));
    }

    public static final UiModifier heightIn(UiModifier modifier, float min, float max) {
        // The min goes into the second slot and the max into the fourth, where height puts the
        // same value twice.
        return modifier.then(new SizeModifier(0.0F, min, 0.0F, max, 5));
    }

    public static final UiModifier size(UiModifier modifier, float width, float height) {
        // The same values serve as both min and max, so width and height are fixed. The true flag
        // is what separates this from requiredSizeIn, which passes false.
        return modifier.then(new SizeModifier(width, height, width, height, true));
    }

    public static final UiModifier size(float size) {
        // Starts a new chain instead of extending one and puts the same value in all four bounds,
        // so size(16) gives 16 by 16.
        return new SizeModifier(size, size, size, size, true);
    }

    public static final UiModifier width(UiModifier modifier, float width) {
        return modifier.then(new SizeModifier(width, 0.0F, width, 0.0F, 10));
    }

    public static UiModifier wrapContentHeight(UiModifier modifier) {
        WrapAlignLambda alignLambda;
        VerticalBiasAlignment align = Alignments.CENTER_VERTICALLY;
        if (Equality.areEqual(align, align)) {
            return modifier.then(WRAP_HEIGHT_CENTER);
        }
        if (Equality.areEqual(align, Alignments.TOP)) {
            return modifier.then(WRAP_HEIGHT_TOP);
        }
        alignLambda = new WrapAlignLambda(align, (byte) 0);
        return modifier.then(new WrapContentModifier(FillDirection.Vertical, alignLambda, align));
    }

    public static UiModifier wrapContentSize(UiModifier modifier) {
        WrapAlignLambda alignLambda;
        BiasAlignment2D align = Alignments.CENTER;
        if (align.equals(align)) {
            return modifier.then(WRAP_SIZE_CENTER);
        }
        if (align.equals(Alignments.TOP_START)) {
            return modifier.then(WRAP_SIZE_TOP_START);
        }
        alignLambda = new WrapAlignLambda(align, (byte) 1);
        return modifier.then(new WrapContentModifier(FillDirection.Both, alignLambda, align));
    }

    public static UiModifier wrapContentWidth(UiModifier modifier) {
        CaseLambda alignLambda;
        HorizontalBiasAlignment align = Alignments.CENTER_HORIZONTALLY;
        if (Equality.areEqual(align, align)) {
            return modifier.then(WRAP_WIDTH_CENTER);
        }
        if (Equality.areEqual(align, Alignments.START)) {
            return modifier.then(WRAP_WIDTH_START);
        }
        alignLambda = new CaseLambda(align, (byte) 29);
        return modifier.then(new WrapContentModifier(FillDirection.Horizontal, alignLambda, align));
    }

    // bits 2, 4 and 8 of defaultsMask leave minHeight, maxWidth and maxHeight unspecified
    public static UiModifier requiredSizeIn(UiModifier modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int defaultsMask) {
        // With defaultsMask 6, bits 2 and 4 are set, so minHeight and maxWidth become NaN while
        // maxHeight keeps the caller's value. No bit replaces minWidth.
        if ((defaultsMask & 2) != 0) {
            minHeight = Float.NaN;
        }
        if ((defaultsMask & 4) != 0) {
            maxWidth = Float.NaN;
        }
        if ((defaultsMask & 8) != 0) {
            maxHeight = Float.NaN;
        }
        return modifier.then(new SizeModifier(minWidth, minHeight, maxWidth, maxHeight, false));
    }

    static {
        // The direction locals are reused below, so each wrap constant has the same direction as
        // the fill constant for its axis.
        FillDirection step = FillDirection.Horizontal;
        FILL_MAX_WIDTH = new FillModifier(step);
        FillDirection step2 = FillDirection.Vertical;
        FILL_MAX_HEIGHT = new FillModifier(step2);
        FillDirection step3 = FillDirection.Both;
        FILL_MAX_SIZE = new FillModifier(step3);
        HorizontalBiasAlignment align = Alignments.CENTER_HORIZONTALLY;
        WRAP_WIDTH_CENTER = new WrapContentModifier(step, new CaseLambda(align, (byte) 29), align);
        HorizontalBiasAlignment align2 = Alignments.START;
        WRAP_WIDTH_START = new WrapContentModifier(step, new CaseLambda(align2, (byte) 29), align2);
        VerticalBiasAlignment align3 = Alignments.CENTER_VERTICALLY;
        WRAP_HEIGHT_CENTER = new WrapContentModifier(step2, new WrapAlignLambda(align3, (byte) 0), align3);
        VerticalBiasAlignment align4 = Alignments.TOP;
        WRAP_HEIGHT_TOP = new WrapContentModifier(step2, new WrapAlignLambda(align4, (byte) 0), align4);
        BiasAlignment2D align5 = Alignments.CENTER;
        WRAP_SIZE_CENTER = new WrapContentModifier(step3, new WrapAlignLambda(align5, (byte) 1), align5);
        BiasAlignment2D align6 = Alignments.TOP_START;
        WRAP_SIZE_TOP_START = new WrapContentModifier(step3, new WrapAlignLambda(align6, (byte) 1), align6);
    }
}
