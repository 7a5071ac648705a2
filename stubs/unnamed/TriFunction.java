package unnamed;

/** Stand-in for Kotlin's Function3: (argument, composer, changed) for composable content. */
public interface TriFunction {
    Object invoke(Object first, Object second, Object third);
}
