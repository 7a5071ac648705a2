package unnamed;

/** Stand-in for Guava's FutureCallback: told a future's value or its failure. */
public interface ResultCallback {
    void onSuccess(Object value);

    void failWith(Throwable error);
}
