package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for CameraX's metadata over android's CameraCharacteristics. */
public final class CameraCharacteristicsWrapper implements CameraInfoSource {
    public final CameraCharacteristics characteristics;

    public CameraCharacteristicsWrapper(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of the key, or null when the camera does not report it. */
    public <T> T get(CameraCharacteristics.Key<T> key) {
        return characteristics.get(key);
    }
}
