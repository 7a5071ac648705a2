/*
 * Abstract callback base run against an ApiConnection: subclasses report features and
 * availability, dispatch work, and receive results, failures and connection notices, while a byte
 * type tag is fixed at construction.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BaseCallbacks {
    public final byte type;

    public BaseCallbacks(final int i) {
        this.type = (byte)i;
    }

    /**
     * Turns a RemoteException into a status with code 19 whose message is the simple class name, a
     * colon and the localized message.
     */
    public static Status toStatus(final RemoteException ex) {
        return new Status(19, ex.getClass().getSimpleName() + ": " + ex.getLocalizedMessage(), null, null);
    }

    public int getFlags(final ApiConnection connection) {
        return 0;
    }

    public abstract ApiFeature[] getFeatures(final ApiConnection p0);

    public abstract boolean isAvailable(final ApiConnection p0);

    public abstract void onResult(final Status p0);

    public abstract void onFailure(final Exception p0);

    public abstract void onConnected(final CallTracker p0, final boolean p1);

    public abstract void dispatch(final ApiConnection p0) throws DeadObjectException;
}
