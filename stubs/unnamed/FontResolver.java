package unnamed;

import android.graphics.Typeface;

/**
 * Stand-in for Compose's FontFamily.Resolver: the system typeface of the family, at the weight
 * and style asked for. Android itself synthesizes what the font lacks.
 */
public final class FontResolver {
    public TypefaceResult resolve(FontFamilySpec family, FontWeightSpec weight, int style, int synthesis) {
        Typeface base = family != null ? Typeface.create(family.name, Typeface.NORMAL) : Typeface.DEFAULT;
        return new TypefaceResult.Immutable(Typeface.create(base, weight.weight, style == 1));
    }
}
