package unnamed;

/** Material Icons' Icons.AutoMirrored.Filled.ArrowBack under an obfuscated name. */
public final class mb1 {
    private static final IconDefaults ARROW_BACK = new IconDefaults("ArrowBack");

    public static IconDefaults y() {
        return ARROW_BACK;
    }
}
