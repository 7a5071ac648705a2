package unnamed;

/** Stand-in for Compose's Rect(offset, size) factory; both are two floats packed, x/width high. */
public final class RectFactory {
    public static FloatRect of(long offset, long size) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new FloatRect(x, y, x + Float.intBitsToFloat((int) (size >> 32)), y + Float.intBitsToFloat((int) size));
    }
}
