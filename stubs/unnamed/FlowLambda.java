package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A merged Kotlin suspend lambda over (collector, continuation); kind 0 emits what a channelFlow
 * of the block produces, buffered to capacity and run in the given context.
 */
public final class FlowLambda implements Function2 {
    public final int capacity;
    public final FlowSource block;
    public final FlowContext flowContext;

    public FlowLambda(byte kind, int capacity, FlowSource block, FlowContext flowContext) {
        this.capacity = capacity;
        this.block = block;
        this.flowContext = flowContext;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return FlowKt.emitAll((FlowCollector) collector, FlowKt.flowOn(FlowKt.buffer(FlowKt.channelFlow(block), capacity, BufferOverflow.SUSPEND), flowContext.context), (Continuation) continuation);
    }
}
