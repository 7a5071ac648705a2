package unnamed;

import android.util.Log;

/** Stand-in for CameraX's Logger. */
public final class CameraLog {
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
