package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for kotlinx's SafeFlow (flow { }): a cold flow running its block on each collector. */
public final class FlowResult extends AbstractFlow<Object> {
    private final Function2 block;

    public FlowResult(Function2 block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(FlowCollector collector, Continuation continuation) {
        return block.invoke(collector, continuation);
    }
}
