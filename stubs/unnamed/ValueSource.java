package unnamed;

/** Stand-in for a Compose State read by its value: a source of the current value. */
public interface ValueSource {
    Object get();
}
