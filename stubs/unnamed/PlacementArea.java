package unnamed;

/**
 * Stand-in for Compose's Placeable.PlacementScope: places items in a parent of a width and layout
 * direction; placeRelative mirrors x in Rtl.
 */
public class PlacementArea {
    public final int parentWidth;
    public final LayoutDir layoutDirection;

    public PlacementArea(int parentWidth, LayoutDir layoutDirection) {
        this.parentWidth = parentWidth;
        this.layoutDirection = layoutDirection;
    }

    public static void place(PlacementArea area, PlacedItem item, int x, int y) {
        item.placeAt(x, y, false);
    }

    public static void placeRelative(PlacementArea area, PlacedItem item, int x, int y) {
        item.placeAt(area.layoutDirection == LayoutDir.Rtl ? area.parentWidth - item.width - x : x, y, false);
    }

    public static void placeWithLayer(PlacementArea area, PlacedItem item, int x, int y) {
        item.placeAt(x, y, true);
    }
}
