package unnamed;

/** Stand-in for the long storage of Compose's RectList. */
public final class LongArrayBox {
    public long[] values = new long[0];
}
