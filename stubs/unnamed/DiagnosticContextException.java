package unnamed;

/** kotlinx's DiagnosticCoroutineContextException: names the failed coroutine's context, without a stack trace. */
public final class DiagnosticContextException extends RuntimeException {
    public final transient CoroutineEnvironment context;

    public DiagnosticContextException(CoroutineEnvironment context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
