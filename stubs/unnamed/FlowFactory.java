package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlinx's flow { } builder: the block gets the collector and a continuation. */
public final class FlowFactory {
    public static FlowResult create(Function2 block) {
        return new FlowResult(block);
    }
}
