package unnamed;

/** Compose's default factories by kind; kind 28 is the default text style (TextStyle.Default). */
public final class DefaultsLambda implements Callback0 {
    public DefaultsLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        return new TextStyleSpec(null, null, null, 7);
    }
}
