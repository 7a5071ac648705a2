package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for kotlinx's channelFlow block: a suspend function of (ProducerScope, Continuation). */
public interface FlowSource extends Function2 {
}
