package unnamed;

/** Stand-in for Compose's CompositionContext: what a child composition takes from its parent. */
public final class CompositionContextRef {
    public LocalValueMap locals;

    public CompositionContextRef(LocalValueMap locals) {
        this.locals = locals;
    }
}
