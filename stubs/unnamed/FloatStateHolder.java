package unnamed;

/** Stand-in for Compose's MutableFloatState (mutableFloatStateOf): a float snapshot state. */
public class FloatStateHolder extends MutableValueState {
    public FloatStateHolder(float value) {
        super(value);
    }

    public float getFloatValue() {
        return (Float) getValue();
    }

    public void setFloatValue(float value) {
        setValue(value);
    }
}
