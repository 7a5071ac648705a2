package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' SendChannel as a blocking send uses it. */
public interface c22 {
    /** SendChannel.send: suspends until the element is taken; returns COROUTINE_SUSPENDED or Unit. */
    Object a(Continuation<Object> continuation, Object element);
}
