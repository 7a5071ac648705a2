package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Dispatchers.Default as a coroutine context element. */
public final class ContextElements {
    public static final CoroutineContext DEFAULT = DispatcherRegistry.defaultDispatcher.dispatcher;
}
