package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument block (a suspend lambda of (scope, continuation)) as an effect is handed it. */
public interface BinaryCallback extends Function2<Object, Object, Object> {
}
