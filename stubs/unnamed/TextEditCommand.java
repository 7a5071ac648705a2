package unnamed;

/** Stand-in for Compose's EditCommand: one change applied to an edit buffer. */
public interface TextEditCommand {
    void apply(EditBuffer buffer);
}
