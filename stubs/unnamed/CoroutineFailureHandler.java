package unnamed;

/** Stand-in for kotlinx's CoroutineExceptionHandler. */
public interface CoroutineFailureHandler {
    void handleException(CoroutineEnvironment context, Throwable exception);
}
