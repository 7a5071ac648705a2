package unnamed;

/** Stand-in for Compose's TransformedText: the text to lay out with its range. */
public final class TransformedTextResult {
    public final AnnotatedText text;
    public final TextSpan range;

    public TransformedTextResult(AnnotatedText text, TextSpan range) {
        this.text = text;
        this.range = range;
    }
}
