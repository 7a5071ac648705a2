package unnamed;

/** Stand-in for Compose's LinkInteractionListener: told when a link is clicked. */
public interface LinkListener {
    void onClick(LinkAnnotationBase link);
}
