package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The two members every suspend-lambda body of the first commit implements: q makes a fresh copy
 * bound to a completion (the create step), s runs the state machine with the resumed result (the
 * invokeSuspend step). Declared in Java so that Kotlin bodies may take the completion as nullable
 * or not.
 */
public interface SuspendBody {
    Continuation<Object> q(Continuation<Object> completion, Object value);

    Object s(Object result);
}
