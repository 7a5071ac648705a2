package unnamed;

/** Stand-in for kotlinx's SendChannel as trySendBlocking uses it: trySend, and send through c22. */
public interface MessageChannel extends c22 {
    /** Sends without waiting: a ChannelFailure when the element could not be sent, else the success value. */
    Object trySend(Object element);
}
