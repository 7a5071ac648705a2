package unnamed;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX's DeviceQuirks: each quirk whose device check holds, loaded once. */
public final class QuirkRegistry {
    public static final QuirkList quirks = new QuirkList(load());

    public static QuirkList get() {
        return quirks;
    }

    /**
     * Only these three quirks are checked, whereas CameraX's DeviceQuirks loads its full list of
     * device quirks.
     */
    private static List<Object> load() {
        List<Object> list = new ArrayList<>();
        if (CloseCameraDeviceOnCameraGraphCloseQuirk.load()) {
            list.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        }
        if (ExtraCroppingQuirk.load()) {
            list.add(new ExtraCroppingQuirk());
        }
        if (ExtraSupportedSurfaceCombinationsQuirk.load()) {
            list.add(new ExtraSupportedSurfaceCombinationsQuirk());
        }
        return list;
    }
}
