package unnamed;

/** Kotlin's lazy: the initializer runs once, on the first getValue, and its result is kept. */
public final class LazyValue {
    private final kotlin.Lazy<Object> lazy;

    public LazyValue(Callback0 initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer::invoke);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
