package androidx.camera.camera2.compat.quirk;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for CameraX's ExtraCroppingQuirk: Samsung devices whose camera crops some output
 * sizes more than asked.
 */
public final class ExtraCroppingQuirk {
    /** Affected Samsung models, upper case. */
    private static final Set<String> MODELS = new HashSet<>(Arrays.asList(
            "SM-T580", "SM-J710MN", "SM-A320FL", "SM-G570M", "SM-G610F", "SM-G610M"));

    /** The quirk is present on a Samsung device whose model is listed. */
    public static boolean load() {
        return "samsung".equalsIgnoreCase(Build.BRAND) && MODELS.contains(Build.MODEL.toUpperCase(Locale.ROOT));
    }
}
