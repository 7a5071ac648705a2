package unnamed;

/** Stand-in for Kotlin's ContinuationImpl: a suspended state machine's frame, resumed with a result. */
public abstract class ContinuationBase {
    /**
     * Drops completion, unlike Kotlin's ContinuationImpl, which keeps it and resumes it with the
     * final result.
     */
    public ContinuationBase(ContinuationBase completion) {
    }

    public abstract Object resume(Object result);
}
