package unnamed;

/**
 * Stand-in for kotlinx's DispatchedContinuation as a reusable continuation: its state is swapped
 * through Unsafe at STATE_OFFSET (Sentinels.CLAIMED, a postponed cause, or null).
 */
public class WaiterNode {
    public static final long STATE_OFFSET;
    public volatile Object state;

    static {
        try {
            STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(WaiterNode.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
