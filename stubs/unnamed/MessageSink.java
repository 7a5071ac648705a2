package unnamed;

/** Stand-in for a library's message consumer: takes text messages. */
public interface MessageSink {
    void accept(TextMessage message);
}
