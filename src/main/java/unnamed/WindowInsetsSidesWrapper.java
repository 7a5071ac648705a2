/*
 * Filters another insets provider by a bit mask of sides, returning the delegate's value for
 * enabled sides and 0 for the rest. Equality, hashing and printing use the delegate and the mask.
 */
package unnamed;

public final class WindowInsetsSidesWrapper implements InsetsSource {
    public final InsetsProvider delegate;
    public final int sides;

    public WindowInsetsSidesWrapper(InsetsProvider delegate, int sides) {
        this.delegate = delegate;
        this.sides = sides;
    }

    @Override // unnamed.InsetsSource
    public final int getLeft(DensityScale density, LayoutDir layoutDirection) {
        // The bit that enables the left edge depends on layout direction: 4 when Ltr and 1
        // otherwise. For example, sides 20 (4 | 16) gives left and top in Ltr but only top
        // otherwise.
        int side = layoutDirection == LayoutDir.Ltr ? 4 : 1;
        if ((this.sides & side) != 0) {
            return this.delegate.getLeft(density, layoutDirection);
        }
        return 0;
    }

    @Override // unnamed.InsetsSource
    public final int getRight(DensityScale density, LayoutDir layoutDirection) {
        // Right mirrors left: bit 8 when Ltr and bit 2 otherwise.
        int side = layoutDirection == LayoutDir.Ltr ? 8 : 2;
        if ((this.sides & side) != 0) {
            return this.delegate.getRight(density, layoutDirection);
        }
        return 0;
    }

    @Override // unnamed.InsetsSource
    public final int getTop(DensityScale density) {
        // Top and bottom ignore direction and use bits 0x10 and 0x20.
        if ((this.sides & 0x10) != 0) {
            return this.delegate.getTop(density);
        }
        return 0;
    }

    @Override // unnamed.InsetsSource
    public final int getBottom(DensityScale density) {
        if ((this.sides & 0x20) != 0) {
            return this.delegate.getBottom(density);
        }
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsSidesWrapper)) {
            return false;
        }
        WindowInsetsSidesWrapper wrapper = (WindowInsetsSidesWrapper) obj;
        return this.delegate.equals(wrapper.delegate) && this.sides == wrapper.sides;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Matches equals, so the same delegate and mask always give the same hash.
        return Integer.hashCode(this.sides) + (this.delegate.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int i = this.sides;
        // Each named side is printed only when every bit of its InsetSides mask is set, in the
        // order Start, Left, Top, End, Right, Bottom.
        if ((InsetSides.START & i) == InsetSides.START) {
            InsetSides.appendSide(builder, "Start");
        }
        if ((InsetSides.LEFT & i) == InsetSides.LEFT) {
            InsetSides.appendSide(builder, "Left");
        }
        if ((i & 16) == 16) {
            InsetSides.appendSide(builder, "Top");
        }
        if ((InsetSides.END & i) == InsetSides.END) {
            InsetSides.appendSide(builder, "End");
        }
        if ((InsetSides.RIGHT & i) == InsetSides.RIGHT) {
            InsetSides.appendSide(builder, "Right");
        }
        if ((i & 32) == 32) {
            InsetSides.appendSide(builder, "Bottom");
        }
        return "(" + this.delegate + " only " + StringJoins.joinString("WindowInsetsSides(", builder.toString(), ")") + ")";
    }
}
