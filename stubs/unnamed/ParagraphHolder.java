package unnamed;

/** Stand-in for Compose's paragraph intrinsics as span styling reaches them: a paragraph state. */
public final class ParagraphHolder {
    public final ParagraphState state;

    public ParagraphHolder(ParagraphState state) {
        this.state = state;
    }
}
