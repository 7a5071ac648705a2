package unnamed;

/** Stand-in for navigation's NavControllerViewModel: its registry of back stack entries, made lazily. */
public final class EntryProvider {
    public final LazyValue state;

    public EntryProvider(LazyValue state) {
        this.state = state;
    }
}
