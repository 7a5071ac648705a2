package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** A kotlinx CoroutineDispatcher that hands every dispatch on to a real kotlinx dispatcher. */
public class CoroutineDispatcherBase extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;

    public CoroutineDispatcherBase(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    /** A view of the dispatcher that runs at most parallelism tasks at once. */
    public CoroutineDispatcherBase limitParallelism(int parallelism) {
        return new CoroutineDispatcherBase(dispatcher.limitedParallelism(parallelism, null));
    }
}
