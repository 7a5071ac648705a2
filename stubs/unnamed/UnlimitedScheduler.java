package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx's unlimited IO scheduler, the pool behind Dispatchers.IO: IO's view at the largest
 * parallelism is that scheduler itself.
 */
public final class UnlimitedScheduler {
    public static final CoroutineDispatcherBase INSTANCE =
            new CoroutineDispatcherBase(Dispatchers.getIO().limitedParallelism(Integer.MAX_VALUE, null));
}
