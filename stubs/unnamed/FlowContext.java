package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the coroutine context a flow's producer runs in (kotlinx's CoroutineContext). */
public final class FlowContext {
    public final CoroutineContext context;

    public FlowContext(CoroutineContext context) {
        this.context = context;
    }
}
