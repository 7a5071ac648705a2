package unnamed;

/** Stand-in for CameraX's default config provider; kind says which defaults it gives. */
public final class ConfigDefaults {
    public final byte kind;

    public ConfigDefaults(byte kind) {
        this.kind = kind;
    }
}
