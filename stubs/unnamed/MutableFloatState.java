package unnamed;

/** The float snapshot state under the name rememberScreenBrightness uses. */
public final class MutableFloatState extends FloatStateHolder {
    public MutableFloatState(float value) {
        super(value);
    }
}
