package unnamed;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter.Resolver: attaches the completer, returns a tag for toString. */
public interface CompleterAttacher {
    Object chainFuture(ResultCompleter completer);
}
