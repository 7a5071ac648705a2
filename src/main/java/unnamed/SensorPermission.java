package unnamed;

/** A runtime permission some sensors need before they report values. */
public enum SensorPermission {
    ACTIVITY_RECOGNITION("android.permission.ACTIVITY_RECOGNITION"),
    BODY_SENSORS("android.permission.BODY_SENSORS");

    public final String permission;

    SensorPermission(String permission) {
        this.permission = permission;
    }
}
