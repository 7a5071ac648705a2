package unnamed;

/** Stand-in for Compose's ImmutableBool: a status that is final from the start. */
public final class ImmediateResult implements ResultFuture {
    public final boolean value;

    public ImmediateResult(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
