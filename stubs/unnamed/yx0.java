package unnamed;

import android.util.Log;

/** Compose's updateChangedFlags (the ChangedFlags.update join) and Log.isLoggable under an obfuscated name. */
public final class yx0 {
    public static int D(int flags) {
        return ChangedFlags.update(flags);
    }

    public static boolean v(String tag, int level) {
        return Log.isLoggable(tag, level);
    }
}
