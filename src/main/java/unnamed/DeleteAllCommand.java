/*
 * A stateless edit command that clears an EditBuffer by replacing its whole range. Every instance
 * equals every other, and hashCode comes from the class reference, which keeps it consistent with
 * equals.
 */
package unnamed;

// Edit command that deletes all text from the buffer.
public final class DeleteAllCommand implements TextEditCommand {

  @Override
  public final void apply(EditBuffer editContext) {
    // On an empty buffer the replaced range is 0 to 0.
    editContext.replace(0, editContext.buffer.length(), "");
  }

  public final boolean equals(Object other) {
    return other instanceof DeleteAllCommand;
  }

  public final int hashCode() {
    return ClassRefs.kotlinClassOf(DeleteAllCommand.class).hashCode();
  }

  public final String toString() {
    return "DeleteAllCommand()";
  }
}
