package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable lambda of (composer, changed), as a title or a colour slot holds it. */
public interface ComposableFn extends Function2<Object, Object, Object> {
}
