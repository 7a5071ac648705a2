package unnamed;

/** Stand-in for Play services' callback that reports the outcome of binding to the service. */
public interface ConnectionCallback {
    void onStateChanged(ConnectionOutcome state);
}
