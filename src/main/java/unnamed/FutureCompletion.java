/*
 * Completion handler that passes the parent's cancellation cause to the future: a reusable future
 * first tries to hand it to a claimed waiter, and otherwise the future is cancelled with that
 * cause.
 */
package unnamed;

public final class FutureCompletion extends AbstractFuture {
    public final FutureCore future;

    public FutureCompletion(final FutureCore future) {
        this.future = future;
    }

    @Override
    public final void completeExceptionally(final Throwable t) {
        final Throwable r = this.future.getCancellationCause(this.getParent());
        if (this.future.isReusable()) {
            final WaiterNode v = (WaiterNode) this.future.delegate;
            // Hand the cause to a claimed waiter, or clear a pending state and fall through to cancel.
            while (true) {
                // A swapped-in cause ends the call without cancelling; an existing Throwable means
                // a cause is already recorded; any other state is reset to null, and a lost race
                // rereads the state.
                final Object object = UnsafeHolder.UNSAFE.getObjectVolatile(v, WaiterNode.STATE_OFFSET);
                if (ObjectUtil.areEqual(object, Sentinels.CLAIMED)) {
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(v, WaiterNode.STATE_OFFSET, Sentinels.CLAIMED, r)) {
                        return;
                    }
                    continue;
                }
                else {
                    if (object instanceof Throwable) {
                        return;
                    }
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(v, WaiterNode.STATE_OFFSET, object, null)) {
                        break;
                    }
                    continue;
                }
            }
        }
        this.future.cancel(r);
        // Only a non-reusable future is detached after cancelling.
        if (!this.future.isReusable()) {
            this.future.detach();
        }
    }
}
