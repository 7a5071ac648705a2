package unnamed;

/** Stand-in for CameraX's device id of a context (0 is the default device). */
public final class ContextIdHolder {
    public final int deviceId;

    public ContextIdHolder(int deviceId) {
        this.deviceId = deviceId;
    }
}
