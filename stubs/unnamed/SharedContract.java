package unnamed;

/** Stand-in for the interface the runtime helper facade (RuntimeUtils) implements; it has no members. */
public interface SharedContract {
}
