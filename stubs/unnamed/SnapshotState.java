package unnamed;

/** Stand-in for Compose's SnapshotMutableStateImpl: a state with its own mutation policy. */
public final class SnapshotState extends MutableValueState {
    private final Callback2 policy;

    public SnapshotState(Object value, Callback2 policy) {
        super(value);
        this.policy = policy;
    }

    @Override
    protected boolean equivalent(Object current, Object next) {
        return (Boolean) policy.invoke(current, next);
    }
}
