package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** A Kotlin suspend lambda over (collector, continuation): emits the delegate's items, buffered to capacity. */
public final class DelegateFlowLambda implements Function2 {
    public final FlowDelegate delegate;
    public final int capacity;

    public DelegateFlowLambda(FlowDelegate delegate, int capacity) {
        this.delegate = delegate;
        this.capacity = capacity;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        return FlowKt.emitAll((FlowCollector) collector, FlowKt.buffer(delegate, capacity, BufferOverflow.SUSPEND), (Continuation) continuation);
    }
}
