package unnamed;

/**
 * Stand-in for Kotlin's Function2 as Compose restart lambdas use it: (composer, changed). It is
 * an fl0 too, so a composer can hold it as a restart block.
 */
public interface Callback2 extends fl0 {
    Object invoke(Object first, Object second);

    @Override
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }
}
