/*
 * Runnable that forwards a request, timeout and completion to a DispatchTarget, calling runPrimary
 * when kind is 0 and runSecondary for any other kind.
 */
package unnamed;

public final class DispatchTask implements Runnable {
   public final byte kind;
   public final DispatchTarget callback;
   public final SessionConfig request;
   public final long timeout;
   public final Completion future;

   public DispatchTask(DispatchTarget callback, SessionConfig request, long timeout, Completion future, byte b) {
      this.kind = b;
      this.callback = callback;
      this.request = request;
      this.timeout = timeout;
      this.future = future;
   }

   @Override
   public final void run() {
      // Kind is fixed at construction, so a given task always takes the same branch.
      switch (this.kind) {
         case 0:
            this.callback.runPrimary(this.request, this.timeout, this.future);
            break;

         default:
            this.callback.runSecondary(this.request, this.timeout, this.future);
      }
   }
}
