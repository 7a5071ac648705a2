package unnamed;

import kotlin.sequences.Sequence;

/** Kotlin's Sequence under the name these files use. */
public interface LazySeq extends Sequence {
}
