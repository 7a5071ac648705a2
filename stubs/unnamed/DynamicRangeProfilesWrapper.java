package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

/**
 * Stand-in for CameraX's DynamicRangesCompat implementation over android's DynamicRangeProfiles;
 * null profiles mean the camera reports none (standard dynamic range only).
 */
public final class DynamicRangeProfilesWrapper {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(DynamicRangeProfiles profiles) {
        this.profiles = profiles;
    }
}
