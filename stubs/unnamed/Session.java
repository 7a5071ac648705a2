package unnamed;

/** Stand-in for the camera pipe's capture session that a SessionConfig names. */
public interface Session {
}
