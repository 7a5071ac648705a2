package unnamed;

/** Stand-in for the camera pipe's config extension that SessionConfig extends. */
public interface ConfigExtension {
}
