package unnamed;

/** Stand-in for Compose's State as the emoji load status hands it out: a value to read. */
public interface ResultFuture {
    Object getValue();
}
