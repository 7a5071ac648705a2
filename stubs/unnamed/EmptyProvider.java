package unnamed;

/** A composition local's default (DefaultLocalProvider kind 23): one shared provider of nothing. */
public final class EmptyProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }
}
