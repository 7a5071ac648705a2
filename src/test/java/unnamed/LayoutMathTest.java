/*
 * Plain JUnit checks of layout arithmetic that need no Android runtime. They cover the min and max
 * bounds set by size modifier factories, where each item is placed by kind in a right-to-left
 * area, which sides an inset wrapper passes through for each direction, and the equality and text
 * of that wrapper. They also check float-to-int rectangle rounding, offsets by index, and popup
 * offset computation. An unset bound is NaN, which assertArrayEquals treats as equal to NaN.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.LayoutDir.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class LayoutMathTest {
    private static final UiModifier E = EmptyModifier.INSTANCE;
    private static final float N = Float.NaN;

    /**
     * Expected values are given in the order min width, min height, max width, max height.
     */
    private static void bounds(UiModifier m, float... b) {
        SizeModifier s = (SizeModifier) m;
        assertArrayEquals(b, new float[]{s.minWidth, s.minHeight, s.maxWidth, s.maxHeight}, 0f);
    }

    @Test
    public void sizeFactoriesGiveTheirBounds() {
        bounds(LayoutModifiers.size(E, 3, 4), 3, 4, 3, 4);
        bounds(LayoutModifiers.size(6), 6, 6, 6, 6);
        bounds(LayoutModifiers.height(E, 5), N, 5, N, 5);
        bounds(LayoutModifiers.heightIn(E, 2, 9), N, 2, N, 9);
        bounds(LayoutModifiers.width(E, 7), 7, N, 7, N);
        // Only min width 1 and max height 4 are expected to be set; the other two bounds stay NaN.
        bounds(LayoutModifiers.requiredSizeIn(E, 1, 2, 3, 4, 6), 1, N, N, 4);
        MinSizeModifier min = (MinSizeModifier) LayoutModifiers.defaultMinSize(E, 1, 2);
        assertArrayEquals(new float[]{1, 2}, new float[]{min.minWidth, min.minHeight}, 0f);
        UiModifier tall = LayoutModifiers.height(LayoutModifiers.FILL_MAX_WIDTH, 5);
        // Applying height to FILL_MAX_WIDTH chains the modifiers rather than replacing them, so
        // the chain holds both kinds.
        assertTrue(tall.any(FillModifier.class) && tall.any(SizeModifier.class));
        assertFalse(LayoutModifiers.FILL_MAX_WIDTH.any(SizeModifier.class));
        // The wrap-content factories called on the empty modifier return shared instances rather
        // than new ones.
        assertSame(LayoutModifiers.WRAP_WIDTH_CENTER, LayoutModifiers.wrapContentWidth(E));
        assertSame(LayoutModifiers.WRAP_HEIGHT_CENTER, LayoutModifiers.wrapContentHeight(E));
        assertSame(LayoutModifiers.WRAP_SIZE_CENTER, LayoutModifiers.wrapContentSize(E));
    }

    @Test
    public void itemsArePlacedAtTheOriginByKind() {
        ArrayList<PlacedItem> items = new ArrayList<>(Arrays.asList(new PlacedItem(10, 5), new PlacedItem(20, 5)));
        PlacementArea rtl = new PlacementArea(100, Rtl);
        for (int kind : new int[]{0, 1, 2, 9}) {
            new ItemActionCallback(items, (byte) kind).invoke(rtl);
            for (PlacedItem item : items) {
                assertTrue(item.placed);
                // In an area 100 wide, kind 1 puts the items at x 90 and 80 (100 minus each
                // width), and every other kind puts them at 0. Only kinds above 1 are placed with
                // a layer.
                assertEquals(kind == 1 ? 100 - item.width : 0, item.x);
                assertEquals(0, item.y);
                assertEquals(kind > 1, item.withLayer);
            }
        }
    }

    @Test
    public void insetsOnlyForTheMaskedSides() {
        InsetsProvider d = new InsetsProvider(1, 2, 3, 4);
        DensityScale s = new DensityScale(1f);
        WindowInsetsSidesWrapper ltr = new WindowInsetsSidesWrapper(d, 4 | 2 | 16);
        WindowInsetsSidesWrapper rtl = new WindowInsetsSidesWrapper(d, 8 | 1 | 32);
        // With mask 22 the wrapper reports left 1 in left-to-right but right 3 in right-to-left,
        // top 2, and no bottom.
        assertArrayEquals(new int[]{1, 0, 0, 3, 2, 0}, new int[]{ltr.getLeft(s, Ltr), ltr.getRight(s, Ltr), ltr.getLeft(s, Rtl),
                ltr.getRight(s, Rtl), ltr.getTop(s), ltr.getBottom(s)});
        assertArrayEquals(new int[]{0, 3, 1, 0, 0, 4}, new int[]{rtl.getLeft(s, Ltr), rtl.getRight(s, Ltr), rtl.getLeft(s, Rtl),
                rtl.getRight(s, Rtl), rtl.getTop(s), rtl.getBottom(s)});
        // 22 is the same mask as 4|2|16. Equality and hashCode follow the provider's values and
        // the mask, not the provider instance.
        WindowInsetsSidesWrapper same = new WindowInsetsSidesWrapper(new InsetsProvider(1, 2, 3, 4), 22);
        assertEquals(ltr, same);
        assertEquals(ltr.hashCode(), same.hashCode());
        assertNotEquals(ltr, new WindowInsetsSidesWrapper(d, 23));
        assertNotEquals(ltr, new WindowInsetsSidesWrapper(new InsetsProvider(1, 2, 3, 5), 22));
        // The text wraps the provider and names each side the mask selects; this mask prints as
        // Start+Left+Top+Bottom.
        assertEquals("(" + d + " only WindowInsetsSides(Start+Left+Top+Bottom))", new WindowInsetsSidesWrapper(d, InsetSides.START | InsetSides.LEFT | 48).toString());
    }

    @Test
    public void roundingAndOffsets() {
        IntBounds r = AndroidUtils.toIntRect(new FloatRect(1.5f, -0.5f, 10.4f, 2.6f));
        // Traced: 1.5 rounds to 2, -0.5 to 0, 10.4 to 10 and 2.6 to 3.
        assertArrayEquals(new int[]{2, 0, 10, 3}, new int[]{r.left, r.top, r.right, r.bottom});
        int[] offsets = new int[4];
        for (int i = 0; i < 4; i++) {
            offsets[i] = AndroidUtils.computeOffsetForIndex(10.4f, 20f, 30f, i + 1, 4);
        }
        // For indexes 1 to 4 out of 4 the offsets are 10, 40 and 60, and the last index gives -1.
        assertArrayEquals(new int[]{10, 40, 60, -1}, offsets);
        CompatHolder popup = new CompatHolder((ValueSource) () -> new PackedPoint(Alignments.pack(5, -3)), (byte) 0);
        PixelBounds anchor = new PixelBounds(10, 20, 40, 30);
        long space = Alignments.pack(100, 50);
        // y is the anchor top 20 plus the offset -3, giving 17 in all three cases. x is 10 plus 5,
        // giving 15, for the 30-wide popup. A popup 120 wide, more than the 100 available, gives 0
        // in left-to-right and -20 in right-to-left.
        assertEquals(Alignments.pack(15, 17), popup.computeOffset(anchor, space, Direction.Ltr, Alignments.pack(30, 10)));
        assertEquals(Alignments.pack(0, 17), popup.computeOffset(anchor, space, Direction.Ltr, Alignments.pack(120, 10)));
        assertEquals(Alignments.pack(-20, 17), popup.computeOffset(anchor, space, Direction.Rtl, Alignments.pack(120, 10)));
    }
}
