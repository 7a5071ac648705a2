package unnamed;

/** Stand-in for CameraX's default config provider; kind says which defaults it gives. */
public final class ConfigDefaults {
    public ConfigDefaults(byte kind) {
    }
}
