/*
 * A one-argument callback that places every item of its stored list into the PlacementArea it
 * receives, at offset (0, 0) and in list order. kind picks the placement call: 0 uses place, 1
 * uses placeRelative, and any other value uses placeWithLayer.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;

public final class ItemActionCallback implements Callback1 {
  public final byte kind;
  public final ArrayList items;

  public ItemActionCallback(ArrayList list, byte type) {
    this.kind = type;
    this.items = list;
  }

  @Override
  public final Object invoke(Object obj) {
    byte b = this.kind;
    Unit unit = Unit.INSTANCE;
    ArrayList list = this.items;
    PlacementArea actions = (PlacementArea) obj;
    switch (b) {
      case 0:
        {
          int len = list.size();
          for (int i = 0; i < len; i++) {
            PlacementArea.place(actions, (PlacedItem) list.get(i), 0, 0);
          }
          return unit;
        }
      case 1:
        {
          int len2 = list.size();
          for (int i2 = 0; i2 < len2; i2++) {
            PlacementArea.placeRelative(actions, (PlacedItem) list.get(i2), 0, 0);
          }
          return unit;
        }
      // Covers every kind other than 0 and 1.
      default:
        {
          int len3 = list.size();
          for (int i3 = 0; i3 < len3; i3++) {
            PlacementArea.placeWithLayer(actions, (PlacedItem) list.get(i3), 0, 0);
          }
          return unit;
        }
    }
  }
}
