package unnamed;

import android.os.IInterface;

/** Stand-in for a Play services remote service interface reached through a binder. */
public interface RemoteService extends IInterface {
}
