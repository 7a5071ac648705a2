/*
 * Describes a fixed catalog of standard Android sensor types and turns the sensors a device
 * reports into display rows. The catalog list is built first, and the static block then indexes it
 * by type into sensorsByType, so the list must stay declared above that block. buildSensorList
 * groups the installed sensors by type and emits one row per catalog entry, in catalog order,
 * whether the sensor is present or not. It then appends one Other row for each installed sensor
 * whose type the catalog lacks.
 */
package unnamed;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class SensorCatalog {
    /**
     * Full catalog of standard Android sensor types that we want to display.
     * Grouped into logical categories for UI presentation.
     */
    public static final List<SensorSpec> sensors = ListUtils.listOf(
            // Motion
            new SensorSpec(Sensor.TYPE_ACCELEROMETER, "Accelerometer", "Motion", ListUtils.listOf("X", "Y", "Z"), "m/s²", null, 96),
            new SensorSpec(Sensor.TYPE_ACCELEROMETER_UNCALIBRATED, "Accelerometer (Uncalibrated)", "Motion", ListUtils.listOf("X", "Y", "Z", "biasX", "biasY", "biasZ"), "m/s²", null, 96),
            new SensorSpec(Sensor.TYPE_ACCELEROMETER_LIMITED_AXES, "Accelerometer (Limited Axes)", "Motion", ListUtils.listOf("X", "Y", "Z", "xSupported", "ySupported", "zSupported"), "m/s²", null, 96),
            new SensorSpec(Sensor.TYPE_ACCELEROMETER_LIMITED_AXES_UNCALIBRATED, "Accelerometer (Limited Axes, Uncalibrated)", "Motion", ListUtils.listOf("X", "Y", "Z", "biasX", "biasY", "biasZ", "xSupported", "ySupported", "zSupported"), "m/s²", null, 96),
            new SensorSpec(Sensor.TYPE_GYROSCOPE, "Gyroscope", "Motion", ListUtils.listOf("X", "Y", "Z"), "rad/s", null, 96),
            new SensorSpec(Sensor.TYPE_GYROSCOPE_UNCALIBRATED, "Gyroscope (Uncalibrated)", "Motion", ListUtils.listOf("X", "Y", "Z", "driftX", "driftY", "driftZ"), "rad/s", null, 96),
            new SensorSpec(Sensor.TYPE_GYROSCOPE_LIMITED_AXES, "Gyroscope (Limited Axes)", "Motion", ListUtils.listOf("X", "Y", "Z", "xSupported", "ySupported", "zSupported"), "rad/s", null, 96),
            new SensorSpec(Sensor.TYPE_GYROSCOPE_LIMITED_AXES_UNCALIBRATED, "Gyroscope (Limited Axes, Uncalibrated)", "Motion", ListUtils.listOf("X", "Y", "Z", "driftX", "driftY", "driftZ", "xSupported", "ySupported", "zSupported"), "rad/s", null, 96),
            new SensorSpec(Sensor.TYPE_GRAVITY, "Gravity", "Motion", ListUtils.listOf("X", "Y", "Z"), "m/s²", null, 96),
            new SensorSpec(Sensor.TYPE_LINEAR_ACCELERATION, "Linear Acceleration", "Motion", ListUtils.listOf("X", "Y", "Z"), "m/s²", null, 96),
            new SensorSpec(Sensor.TYPE_SIGNIFICANT_MOTION, "Significant Motion", "Motion", ListUtils.singletonList("Triggered"), "", null, 96),
            new SensorSpec(Sensor.TYPE_MOTION_DETECT, "Motion Detect", "Motion", ListUtils.singletonList("Triggered"), "", null, 96),
            new SensorSpec(Sensor.TYPE_STATIONARY_DETECT, "Stationary Detect", "Motion", ListUtils.singletonList("Triggered"), "", null, 96),

            // Position / Pose
            new SensorSpec(Sensor.TYPE_ROTATION_VECTOR, "Rotation Vector", "Position & Pose", ListUtils.listOf("x*sin(θ/2)", "y*sin(θ/2)", "z*sin(θ/2)", "cos(θ/2)", "accuracy"), "", null, 96),
            new SensorSpec(Sensor.TYPE_GAME_ROTATION_VECTOR, "Game Rotation Vector", "Position & Pose", ListUtils.listOf("x", "y", "z", "cos(θ/2)"), "", null, 96),
            new SensorSpec(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR, "Geomagnetic Rotation Vector", "Position & Pose", ListUtils.listOf("x", "y", "z", "cos(θ/2)"), "", null, 96),
            new SensorSpec(Sensor.TYPE_ORIENTATION, "Orientation", "Position & Pose", ListUtils.listOf("Azimuth", "Pitch", "Roll"), "°", null, 32),
            new SensorSpec(Sensor.TYPE_HEADING, "Heading", "Position & Pose", ListUtils.listOf("Heading", "Accuracy"), "°", null, 96),
            new SensorSpec(Sensor.TYPE_HINGE_ANGLE, "Hinge Angle", "Position & Pose", ListUtils.singletonList("Angle"), "°", null, 96),
            new SensorSpec(Sensor.TYPE_HEAD_TRACKER, "Head Tracker", "Position & Pose", ListUtils.listOf("rx", "ry", "rz", "vx", "vy", "vz"), "", null, 96),
            new SensorSpec(Sensor.TYPE_POSE_6DOF, "Pose 6DoF", "Position & Pose", ListUtils.listOf("x*sin", "y*sin", "z*sin", "cos", "tX", "tY", "tZ"), "", null, 96),

            // Environment
            new SensorSpec(Sensor.TYPE_MAGNETIC_FIELD, "Magnetic Field", "Environment", ListUtils.listOf("X", "Y", "Z"), "\u00b5T", null, 96),
            new SensorSpec(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, "Magnetic Field (Uncalibrated)", "Environment", ListUtils.listOf("X", "Y", "Z", "biasX", "biasY", "biasZ"), "\u00b5T", null, 96),
            new SensorSpec(Sensor.TYPE_PROXIMITY, "Proximity", "Environment", ListUtils.singletonList("Distance"), "cm", null, 96),
            new SensorSpec(Sensor.TYPE_LIGHT, "Ambient Light", "Environment", ListUtils.singletonList("Illuminance"), "lx", null, 96),
            new SensorSpec(Sensor.TYPE_PRESSURE, "Barometer", "Environment", ListUtils.singletonList("Pressure"), "hPa", null, 96),
            new SensorSpec(Sensor.TYPE_RELATIVE_HUMIDITY, "Humidity", "Environment", ListUtils.singletonList("Relative Humidity"), "%", null, 96),
            new SensorSpec(Sensor.TYPE_AMBIENT_TEMPERATURE, "Ambient Temperature", "Environment", ListUtils.singletonList("Temperature"), "°C", null, 96),
            new SensorSpec(Sensor.TYPE_TEMPERATURE, "Device Temperature", "Environment", ListUtils.singletonList("Temperature"), "°C", null, 32),

            // Activity / Body (often need special permissions like ACTIVITY_RECOGNITION or BODY_SENSORS)
            new SensorSpec(Sensor.TYPE_STEP_COUNTER, "Step Counter", "Activity & Body", ListUtils.singletonList("Steps since reboot"), "steps", SensorPermission.ACTIVITY_RECOGNITION, 64),
            new SensorSpec(Sensor.TYPE_STEP_DETECTOR, "Step Detector", "Activity & Body", ListUtils.singletonList("Step event"), "", SensorPermission.ACTIVITY_RECOGNITION, 64),
            new SensorSpec(Sensor.TYPE_HEART_RATE, "Heart Rate", "Activity & Body", ListUtils.singletonList("BPM"), "bpm", SensorPermission.BODY_SENSORS, 64),
            new SensorSpec(Sensor.TYPE_HEART_BEAT, "Heart Beat", "Activity & Body", ListUtils.singletonList("Confidence"), "", SensorPermission.BODY_SENSORS, 64),
            new SensorSpec(Sensor.TYPE_LOW_LATENCY_OFFBODY_DETECT, "Off-body Detect", "Activity & Body", ListUtils.singletonList("State"), "", null, 96)
    );

    /**
     * Map from sensor framework type constant to the catalog entry for fast lookups.
     */
    public static final LinkedHashMap<Integer, SensorSpec> sensorsByType;

    static {
        // collectionSizeOrDefault gives the catalog's size, 34 entries here, and mapCapacity
        // derives the initial capacity from it.
        int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(sensors, 10));
        // The capacity is never set below 16.
        LinkedHashMap<Integer, SensorSpec> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (SensorSpec spec : sensors) {
            // Entries go in in catalog order, and LinkedHashMap keeps that order when iterated. If
            // two specs shared a type, the later one would replace the earlier value but keep the
            // first key's position.
            map.put(spec.type, spec);
        }
        sensorsByType = map;
    }

    /**
     * Generic value labels v0 to v15.
     */
    public static final List<String> valueLabels = ListUtils.listOf("v0", "v1", "v2", "v3", "v4", "v5", "v6", "v7", "v8", "v9", "v10", "v11", "v12", "v13", "v14", "v15");

    /**
     * Build a list of UI rows describing all available sensors and the catalog.
     */
    public static java.util.ArrayList buildSensorList(java.util.List installedSensors) {
        // Group installed sensors by type
        java.util.Map byType = new LinkedHashMap();
        // First pass: bucket the installed sensors by getType(), keeping device order inside each
        // bucket.
        for (Object obj : installedSensors) {
            // get receives an autoboxed Integer, which matches the Integer keys put below, so
            // repeated types land in the same bucket.
            java.util.ArrayList bucket = (java.util.ArrayList) byType.get(((Sensor) obj).getType());
            if (bucket == null) {
                bucket = new java.util.ArrayList();
                byType.put(Integer.valueOf(((Sensor) obj).getType()), bucket);
            }
            bucket.add(obj);
        }
        // One row per catalog entry, with vendor/range info when the device has the sensor
        java.util.ArrayList sensorList = new java.util.ArrayList(IterableUtils.collectionSizeOrDefault(sensors, 10));
        // One row per catalog entry, in catalog order, so the result always begins with all 34
        // catalog rows. Names of legacy specs get the suffix " (legacy)".
        for (SensorSpec spec : sensors) {
            java.util.ArrayList rowsForType = (java.util.ArrayList) byType.get(Integer.valueOf(spec.type));
            // Only the first installed sensor of a type supplies the details, and other sensors of
            // that type add nothing to the catalog rows. Absent types get null details and present
            // set to false.
            Sensor sensor = rowsForType != null ? (Sensor) CollectionUtils.firstOrNull(rowsForType) : null;
            boolean present = sensor != null;
            // Map catalog entry to UI row
            sensorList.add(new SensorRow(
                    spec.type,
                    spec.name.concat(spec.legacy ? " (legacy)" : ""),
                    spec.category,
                    sensor != null
                            ? (sensor.getVendor() + " • range " + sensor.getMaximumRange() + " • " + sensor.getName())
                            : null,
                    present
            ));
        }
        // Collect installed sensors whose type is not in the catalog
        Set<Integer> knownTypes = sensorsByType.keySet();
        // Second pass: keep the installed sensors whose type is not a catalog key, in device
        // order. Each one becomes its own row, even when several share a type.
        java.util.ArrayList allowedCustom = new java.util.ArrayList();
        for (Object obj : installedSensors) {
            if (!knownTypes.contains(((Sensor) obj).getType())) {
                allowedCustom.add(obj);
            }
        }
        // Map unknown (custom) sensors to UI rows
        ArrayList resultList = new java.util.ArrayList(IterableUtils.collectionSizeOrDefault(allowedCustom, 10));
        for (Object obj : allowedCustom) {
            Sensor custom = (Sensor) obj;
            // requireNonNull throws NullPointerException if a custom sensor reports a null name.
            // The details string lists vendor, maximum range and the raw type number.
            resultList.add(new SensorRow(
                    custom.getType(),
                    Objects.requireNonNull(custom.getName()),
                    "Other",
                    custom.getVendor() + " • range " + custom.getMaximumRange() + " • custom sensor type " + custom.getType(),
                    true
            ));
        }
        // Catalog rows come first, then custom rows. Example: a device with two accelerometers and
        // one sensor of an unlisted type yields 34 catalog rows, with details from the first
        // accelerometer, plus one Other row, 35 rows in all.
        return CollectionUtils.plus(sensorList, resultList);
    }
}
