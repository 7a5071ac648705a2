package unnamed;

/** Stand-in for the camera pipe's request processor as DispatchTask calls it: two paths for a request. */
public interface DispatchTarget {
    void runPrimary(SessionConfig request, long timeout, Completion future);

    void runSecondary(SessionConfig request, long timeout, Completion future);
}
