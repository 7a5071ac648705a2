package unnamed;

/** kotlinx's AVAILABLE_PROCESSORS. */
public final class SystemLimits {
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
