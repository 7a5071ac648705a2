package unnamed;

/** Stand-in for Compose's AndroidParagraphIntrinsics: its font resolver and resolved typefaces. */
public final class ParagraphState {
    public final FontResolver fontResolver;
    public TypefaceRequest typefaceRequests;

    public ParagraphState(FontResolver fontResolver) {
        this.fontResolver = fontResolver;
    }
}
