package unnamed;

/** A composition local's default (DefaultLocalProvider kind 19): made from a float. */
public final class FloatHolder {
    public FloatHolder(float value) {
    }
}
