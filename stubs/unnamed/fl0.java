package unnamed;

/**
 * Stand-in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under its
 * obfuscated name: restart blocks get (composer, changed), suspend lambdas get (receiver,
 * continuation).
 */
public interface fl0 {
    Object e(Object first, Object second);
}
