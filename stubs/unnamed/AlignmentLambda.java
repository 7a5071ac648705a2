package unnamed;

/**
 * Compose's alignment lambda of Arrangement.spacedBy (kind 0: Alignment.Start, the offset of a
 * group of the given size in the space left); also Kotlin's failure for an unsupported type.
 */
public final class AlignmentLambda implements Callback2 {
    public AlignmentLambda(byte kind) {
    }

    /** (free space, layout direction) to the group's offset: the start edge. */
    @Override
    public Object invoke(Object space, Object layoutDirection) {
        return 0;
    }

    public static void failUnsupported() {
        throw new IllegalArgumentException("Unsupported type");
    }
}
