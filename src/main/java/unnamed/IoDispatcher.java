/*
 * Shared executor-style dispatcher that sends every task through dispatch with an empty context.
 * Its static setup also builds a parallelism-limited delegate from an unlimited scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcherBase implements Executor {
    public static final IoDispatcher INSTANCE;
    public static final CoroutineDispatcherBase DELEGATE;

    @Override
    public final void execute(Runnable command) {
        // Adapts plain Executor calls to the dispatcher's own dispatch path, with no context
        // elements attached.
        dispatch(EmptyContext.INSTANCE, command);
    }

    @Override
    public final void close() {
        // The single shared instance cannot be shut down by callers.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    static {
        IoDispatcher dispatcher = new IoDispatcher();
        INSTANCE = dispatcher;
        // at least 64 threads, more when there are more processors
        long parallelism = 64;
        int processors = SystemLimits.processorCount;
        if (parallelism < ((long) processors)) {
            parallelism = processors;
        }
        // The computed value is only the default, and the named system property can override it.
        DELEGATE = UnlimitedScheduler.INSTANCE.limitParallelism(SystemProps.intProp((int) parallelism, 12, "kotlinx.coroutines.io.parallelism"));
    }
}
