package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Kotlin's Function2 as Compose restart lambdas use it: (composer, changed). It
 * extends Function2, so a composer can hold it as a restart block.
 */
public interface Callback2 extends Function2<Object, Object, Object> {
    Object invoke(Object first, Object second);
}
