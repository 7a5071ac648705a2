package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/** Stand-in for kotlinx.coroutines' OnUndeliveredElement helpers. */
public final class UndeliveredHandlers {
    private UndeliveredHandlers() {
    }

    /**
     * Hands an element that was never delivered to its handler; a failure of the handler goes to
     * the context's exception handler.
     */
    public static void callUndelivered(Callback1 handler, Object element, CoroutineContext context) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context,
                    new UndeliveredElementException("Exception in undelivered element handler for " + element, e));
        }
    }
}
