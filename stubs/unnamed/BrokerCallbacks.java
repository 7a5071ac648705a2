package unnamed;

import android.os.Binder;

/** Stand-in for Play services' IGmsCallbacks stub: the binder the service broker answers on. */
public class BrokerCallbacks extends Binder {
}
