package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer: completes its future once. */
public final class ResultCompleter {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
