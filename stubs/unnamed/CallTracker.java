package unnamed;

/** Stand-in for Play services' tracker of the calls in flight on a connection. */
public interface CallTracker {
}
