package unnamed;

import java.util.List;

/**
 * One catalogue entry: the sensor type, its name and category, the labels of its values and
 * their unit, the permission it needs and whether it is a legacy type. The last argument is the
 * Kotlin default-arguments mask of the call: bit 32 leaves the permission out (null), bit 64
 * leaves legacy out (false).
 */
public final class SensorSpec {
    public final int type;
    public final String name;
    public final String category;
    public final List<String> axes;
    public final String unit;
    public final SensorPermission permission;
    public final boolean legacy;

    public SensorSpec(int type, String name, String category, List<String> axes, String unit, SensorPermission permission, int defaultsMask) {
        this.type = type;
        this.name = name;
        this.category = category;
        this.axes = axes;
        this.unit = unit;
        this.permission = (defaultsMask & 32) != 0 ? null : permission;
        this.legacy = (defaultsMask & 64) == 0;
    }
}
