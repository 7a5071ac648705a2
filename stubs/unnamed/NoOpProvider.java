package unnamed;

/** A composition local's default (DefaultLocalProvider kind 24): one shared provider that does nothing. */
public final class NoOpProvider {
    public static final NoOpProvider INSTANCE = new NoOpProvider();

    private NoOpProvider() {
    }
}
