package unnamed;

/** Stand-in for kotlinx's ChannelResult as a boxed value: Unit on success, a ChannelFailure otherwise. */
public final class ChannelOutcome {
    public final Object value;

    public ChannelOutcome(Object value) {
        this.value = value;
    }
}
