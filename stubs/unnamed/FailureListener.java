package unnamed;

/** Stand-in for Play services' OnConnectionFailedListener. */
public interface FailureListener {
    void onFailure(ConnectionOutcome result);
}
