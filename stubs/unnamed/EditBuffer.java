package unnamed;

/** Stand-in for Compose's EditingBuffer: the text a text field's edit commands change. */
public final class EditBuffer {
    public final StringBuilder buffer;

    public EditBuffer(String text) {
        buffer = new StringBuilder(text);
    }

    public void replace(int start, int end, String text) {
        buffer.replace(start, end, text);
    }
}
