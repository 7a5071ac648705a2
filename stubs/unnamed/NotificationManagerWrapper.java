package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for androidx core's NotificationManagerCompat: the system NotificationManager. */
public final class NotificationManagerWrapper {
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
