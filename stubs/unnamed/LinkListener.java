package unnamed;

/** Stand-in for Compose's LinkInteractionListener; no link is clicked here. */
public interface LinkListener {
}
