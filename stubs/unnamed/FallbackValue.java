package unnamed;

/** A composition local's default (DefaultLocalProvider kind 4): one shared value standing for "none given". */
public final class FallbackValue {
    public static final FallbackValue INSTANCE = new FallbackValue();

    private FallbackValue() {
    }
}
