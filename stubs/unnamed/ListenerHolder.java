package unnamed;

/** Stand-in for Play services' holder of a registered listener. */
public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
