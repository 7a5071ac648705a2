package unnamed;

/** A mutable state as StateHelpers.mutableState and updatedState hand it back. */
public final class MutableHolder extends MutableValueState {
    public MutableHolder(Object value) {
        super(value);
    }
}
