package androidx.camera.camera2.compat.quirk;

import android.os.Build;

import unnamed.AndroidUtils;

/**
 * Stand-in for CameraX's CloseCameraDeviceOnCameraGraphCloseQuirk: devices whose camera device
 * must be closed together with the camera graph, or the next session can hang.
 */
public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
    /** The quirk is present on Exynos 7870 Samsung hardware and on Unisoc hardware. */
    public static boolean load() {
        return "samsungexynos7870".equalsIgnoreCase(Build.HARDWARE) || AndroidUtils.isUnisocHardware();
    }
}
