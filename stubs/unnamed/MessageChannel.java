package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx's SendChannel as trySendBlocking uses it: trySend, and send. */
public interface MessageChannel {
    /** Sends without waiting: a ChannelFailure when the element could not be sent, else the success value. */
    Object trySend(Object element);

    /** SendChannel.send: suspends until the element is taken; returns COROUTINE_SUSPENDED or Unit. */
    Object send(Continuation<Object> continuation, Object element);
}
