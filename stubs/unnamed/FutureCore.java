package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx's CancellableContinuationImpl as its child handler sees it: a reusable one
 * has a WaiterNode as delegate.
 */
public class FutureCore {
    public final Object delegate;
    /** The handle of the handler on the parent job; detach disposes it. */
    public DisposableHandle parentHandle;
    public Throwable cancelCause;

    public FutureCore(Object delegate) {
        this.delegate = delegate;
    }

    public Throwable getCancellationCause(Job parent) {
        return parent.getCancellationException();
    }

    public boolean isReusable() {
        return delegate instanceof WaiterNode;
    }

    /** Records the cause; only the first cancel counts. */
    public synchronized boolean cancel(Throwable cause) {
        if (cancelCause != null) {
            return false;
        }
        cancelCause = cause;
        return true;
    }

    public void detach() {
        DisposableHandle handle = parentHandle;
        if (handle != null) {
            handle.dispose();
            parentHandle = null;
        }
    }
}
