package unnamed;

/** Stand-in for concurrent-futures' SafeFuture: the future a CallbackToFutureAdapter completer completes. */
public final class ChainedFuture {
    public ResultCompleter completer;
}
