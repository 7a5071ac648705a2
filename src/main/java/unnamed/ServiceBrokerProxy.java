/*
 * Client-side Binder proxy for the IGmsServiceBroker interface that marshals a getService call
 * into a Parcel and sends it over the wrapped IBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ServiceBrokerProxy implements IInterface
{
    public final IBinder remote;
    
    public ServiceBrokerProxy(final IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    public final void getService(final BrokerCallbacks callbacks, final ServiceRequest request) {
        try {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                // Write order must match what the remote stub reads: interface token, callback
                // binder, a 1 marking the request as present, then the request itself.
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder((IBinder)callbacks);
                obtain.writeInt(1);
                ParcelWriter.writeTyped(request, obtain, 0);
                // Flags 0 make the call synchronous, so the reply is filled before readException
                // rethrows any remote exception.
                this.remote.transact(46, obtain, obtain2, 0);
                obtain2.readException();
            }
            finally {
                // Both parcels go back to the pool even when transact throws.
                obtain2.recycle();
                obtain.recycle();
            }
        }
        catch (final Throwable t) {
            // Any Throwable, including a checked RemoteException, leaves unwrapped through
            // rethrow.
            throw rethrow(t);
        }
    }

    // Lets checked exceptions such as RemoteException pass through without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
