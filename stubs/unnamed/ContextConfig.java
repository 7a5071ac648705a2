package unnamed;

/** Stand-in for CameraX's config: the device id of the context it was made for. */
public final class ContextConfig {
    public final ContextIdHolder idHolder;

    public ContextConfig(ConfigDefaults defaults, ContextIdHolder idHolder) {
        this.idHolder = idHolder;
    }
}
