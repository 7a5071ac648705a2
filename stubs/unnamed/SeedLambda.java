package unnamed;

/** A merged Kotlin lambda; kind 10 returns the value it was built with. */
public final class SeedLambda implements Callback0 {
    public final Object value;

    public SeedLambda(Object value, byte kind) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
