package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda as keyed content hands it on (see RuntimeUtils.emitKeyed). */
public interface ComposableContent extends Function2<Object, Object, Object> {
}
