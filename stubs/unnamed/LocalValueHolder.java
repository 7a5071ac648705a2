package unnamed;

/**
 * Stand-in for Compose's ValueHolder of a composition local: a value, or (for a computed local)
 * a function of the whole locals map.
 */
public final class LocalValueHolder {
    public Object value;
    public final Callback1 compute;

    public LocalValueHolder(Object value, Callback1 compute) {
        this.value = value;
        this.compute = compute;
    }

    public Object readValue(LocalValueMap map) {
        return compute != null ? compute.invoke(map) : value;
    }
}
