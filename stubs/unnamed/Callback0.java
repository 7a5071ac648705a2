package unnamed;

/** Stand-in for Kotlin's Function0: a callback without arguments. */
public interface Callback0 {
    Object invoke();
}
