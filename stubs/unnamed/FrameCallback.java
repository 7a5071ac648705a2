package unnamed;

/** What a pointer input element runs on the next animation frame after a touch event. */
public interface FrameCallback {
    void doFrame(long frameTimeNanos);
}
