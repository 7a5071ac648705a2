package unnamed;

/** Stand-in for CameraX's config: its defaults and the device id of the context it was made for. */
public final class ContextConfig {
    public final ConfigDefaults defaults;
    public final ContextIdHolder idHolder;

    public ContextConfig(ConfigDefaults defaults, ContextIdHolder idHolder) {
        this.defaults = defaults;
        this.idHolder = idHolder;
    }
}
