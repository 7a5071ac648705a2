package unnamed;

/**
 * Stand-in for Compose's AnimationState: the value of an animation with its converter, velocity
 * vector, frame and finish times (Long.MIN_VALUE while unset) and whether it runs.
 */
public final class AnimationSnapshot {
    public final Object typeConverter;
    public final Object value;
    public final Object velocityVector;
    public final long lastFrameTime;
    public final long finishedTime;
    public final boolean isRunning;

    public AnimationSnapshot(Object typeConverter, Object value, Object velocityVector, long lastFrameTime, long finishedTime, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value = value;
        this.velocityVector = velocityVector;
        this.lastFrameTime = lastFrameTime;
        this.finishedTime = finishedTime;
        this.isRunning = isRunning;
    }
}
