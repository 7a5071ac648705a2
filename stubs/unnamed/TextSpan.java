package unnamed;

/** Stand-in for Compose's TextRange: a start and end offset in a text. */
public final class TextSpan {
    public final int start;
    public final int end;

    public TextSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
