package unnamed;

/** Stand-in for Compose's mutableStateOf as the emoji load status uses it. */
public final class ResultFactory {
    public static SettableResult create(Object initial) {
        return new SettableResult(initial);
    }
}
