package unnamed;

/** Stand-in for kotlinx's ChannelResult.Failed (a full channel) and Closed (a closed one, with its cause). */
public class ChannelFailure {
    public final Throwable cause;

    public ChannelFailure(Throwable cause) {
        this.cause = cause;
    }
}
