package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** kotlinx's ExecutorCoroutineDispatcher as Dispatchers.IO extends it: its own executor, dispatching through IoDispatcher.DELEGATE. */
public abstract class ExecutorDispatcherBase extends ExecutorCoroutineDispatcher implements Executor {
    @Override
    public Executor getExecutor() {
        return this;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        IoDispatcher.DELEGATE.dispatch(context, block);
    }
}
