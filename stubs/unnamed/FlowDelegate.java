package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Stand-in for the kotlinx Flow that a wrapping flow hands on to. */
public interface FlowDelegate extends Flow {
}
