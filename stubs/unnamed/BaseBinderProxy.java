package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play services' base binder proxy: the remote binder. */
public class BaseBinderProxy implements IInterface {
    public final IBinder binder;

    public BaseBinderProxy(IBinder binder, String descriptor, byte kind) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
