package unnamed;

/** Stand-in for the camera pipe's deferred result that a dispatched request completes. */
public interface Completion {
}
