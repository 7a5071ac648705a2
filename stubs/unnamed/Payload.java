package unnamed;

/** Stand-in for a library's payload type (SetHolder is one); it has no members. */
public interface Payload {
}
