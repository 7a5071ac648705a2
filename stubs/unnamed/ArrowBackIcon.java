package unnamed;

/** Stand-in for Material Icons' Icons.AutoMirrored.Filled.ArrowBack. */
public final class ArrowBackIcon {
    private static final IconDefaults ARROW_BACK = new IconDefaults("ArrowBack");

    public static IconDefaults get() {
        return ARROW_BACK;
    }
}
