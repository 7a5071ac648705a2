package unnamed;

/** A merged Kotlin lambda; kind 10 returns the value it was built with. */
public final class SeedLambda implements Callback0 {
    public final Object value;
    public final byte kind;

    public SeedLambda(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
