package unnamed;

/** Stand-in for Compose's empty Modifier companion: the start of every chain, doing nothing. */
public final class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public boolean any(Class<?> type) {
        return false;
    }
}
