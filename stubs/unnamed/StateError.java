package unnamed;

/** Stand-in for Kotlin's IllegalStateException as check() builds it; callers throw it themselves. */
public final class StateError extends IllegalStateException {
}
