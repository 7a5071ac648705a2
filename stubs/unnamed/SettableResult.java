package unnamed;

/** Stand-in for a Compose MutableState: a status set later from another thread. */
public final class SettableResult implements ResultFuture {
    public volatile Object value;

    public SettableResult(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
