package unnamed;

/** A composition local's default (DefaultLocalProvider kind 19): a float that starts at the value given. */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
