package androidx.camera.camera2.compat.quirk;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.AndroidUtils;

/**
 * Stand-in for CameraX's ExtraSupportedSurfaceCombinationsQuirk: devices that support more
 * surface combinations than their hardware level promises. The model lists are upper case, as
 * AndroidUtils compares them with the upper-cased Build.MODEL.
 */
public final class ExtraSupportedSurfaceCombinationsQuirk {
    /** Google models (exact names) with extra level-3 combinations. */
    public static final Set<String> c = new HashSet<>(Arrays.asList(
            "PIXEL 6", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO"));

    /** Samsung model prefixes with extra full-level combinations (Galaxy A51, A71 and their 5G kinds). */
    public static final Set<String> d = new HashSet<>(Arrays.asList(
            "SM-A515", "SM-S515", "SC-54A", "SCG07", "SM-A516", "SM-A715", "SM-A716", "SM-S716"));

    /** The quirk is present on the devices of either list. */
    public static boolean load() {
        return AndroidUtils.isExtraSurfaceComboDevice() || AndroidUtils.isSamsungLimitedDevice();
    }
}
