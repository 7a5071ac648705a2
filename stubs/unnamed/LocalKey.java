package unnamed;

/**
 * Stand-in for Compose's ProvidableCompositionLocal: a key whose default comes from a factory, or
 * is computed from the locals map when compute is set.
 */
public class LocalKey {
    private final Callback0 defaultFactory;
    private final Callback1 compute;
    private LocalValueHolder defaultHolder;

    public LocalKey(Callback0 defaultFactory) {
        this(defaultFactory, null);
    }

    public LocalKey(Callback0 defaultFactory, Callback1 compute) {
        this.defaultFactory = defaultFactory;
        this.compute = compute;
    }

    public synchronized LocalValueHolder defaultValueHolder() {
        if (defaultHolder == null) {
            defaultHolder = new LocalValueHolder(compute == null ? defaultFactory.invoke() : null, compute);
        }
        return defaultHolder;
    }

    /** The holder for a newly provided value: the previous holder updated in place, or a new one. */
    public LocalValueHolder updatedStateOf(ProvidedLocal provided, LocalValueHolder previous) {
        if (previous != null && previous.compute == null) {
            previous.value = provided.value;
            return previous;
        }
        return new LocalValueHolder(provided.value, null);
    }

    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value, true);
    }
}
