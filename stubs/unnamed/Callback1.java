package unnamed;

/** Stand-in for Kotlin's Function1: a callback with one argument. */
public interface Callback1 {
    Object invoke(Object argument);
}
