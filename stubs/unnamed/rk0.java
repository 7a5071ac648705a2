package unnamed;

/**
 * Stand-in for Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under its
 * obfuscated name; a suspend block takes its continuation as the argument.
 */
public interface rk0 {
    Object g(Object argument);
}
