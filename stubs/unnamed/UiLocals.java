package unnamed;

/**
 * Compose UI's LocalDensity and LocalLayoutDirection, and the host's services as locals (saved
 * state registry, scroll capture, input mode, text input, keyboard, text toolbar, pointer icons),
 * which a host computes through SwitchedCallback kinds 3 to 9.
 */
public final class UiLocals {
    /**
     * Unprovided, these give density 1 and Ltr; Compose's locals throw instead.
     */
    public static final LocalKey localDensity = new LocalKey(() -> new DensityInfo(1f, 1f));
    public static final LocalKey localLayoutDirection = new LocalKey(() -> LayoutDirectionKind.Ltr);
    public static final LocalKey[] hostServices = {
            new LocalKey(new DefaultLocalProvider((byte) 3)),
            new LocalKey(new DefaultLocalProvider((byte) 0)),
            new LocalKey(new DefaultLocalProvider((byte) 0)),
            new LocalKey(new DefaultLocalProvider((byte) 0)),
            new LocalKey(new DefaultLocalProvider((byte) 0)),
            new LocalKey(new DefaultLocalProvider((byte) 0)),
            new LocalKey(new DefaultLocalProvider((byte) 0)),
    };
}
