package unnamed;

/** Kotlin's ClosedFloatingPointRange as a slider's value range. */
public final class FloatRange {
    public final float start;
    public final float end;

    public FloatRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
