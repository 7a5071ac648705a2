package unnamed;

import java.util.List;

/** Stand-in for emoji2's ListenerDispatcher: tells each callback the load's outcome. */
public final class CallbackDispatch implements Runnable {
    public final List<InitCallback> callbacks;
    public final int loadState;
    public final Throwable throwable;

    public CallbackDispatch(List<InitCallback> callbacks, int loadState, Throwable throwable) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.throwable = throwable;
    }

    /** State 1 is success; any other is a failure. */
    @Override
    public void run() {
        for (InitCallback callback : callbacks) {
            if (loadState == 1) {
                callback.onInitialized();
            } else {
                callback.onFailed(throwable);
            }
        }
    }
}
