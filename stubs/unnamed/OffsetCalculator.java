package unnamed;

/** Stand-in for Compose's PopupPositionProvider: where a popup goes, as a packed IntOffset. */
public interface OffsetCalculator {
    long computeOffset(PixelBounds anchorBounds, long windowSize, Direction layoutDirection, long popupSize);
}
