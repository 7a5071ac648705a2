package unnamed;

/** Stand-in for a library's text message: a message holding a text. */
public final class TextMessage {
    public final String text;

    public TextMessage(String text) {
        this.text = text;
    }
}
