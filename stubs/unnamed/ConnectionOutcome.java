package unnamed;

/** Stand-in for Play services' ConnectionResult: code 0 is success. */
public final class ConnectionOutcome {
    public final int code;

    public ConnectionOutcome(int code) {
        this.code = code;
    }
}
