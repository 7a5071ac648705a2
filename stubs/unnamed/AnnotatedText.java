package unnamed;

/** Stand-in for Compose's AnnotatedString, as far as its plain text. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }
}
