package unnamed;

/** Stand-in for Compose's LinkAnnotation: a link in annotated text. */
public abstract class LinkAnnotationBase {
}
