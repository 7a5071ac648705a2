/*
 * Binder proxy typed as RemoteService; all of its state lives in BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceClient extends BaseBinderProxy implements RemoteService {
   public BinderServiceClient(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
