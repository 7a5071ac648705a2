package unnamed;

import android.text.format.DateUtils;

/** Stand-in for a duration formatter: milliseconds as elapsed time, [H:]MM:SS (Android's DateUtils). */
public final class TimeFormatter {
    public static String format(long timeMs) {
        return DateUtils.formatElapsedTime(timeMs / 1000);
    }
}
