package unnamed;

/**
 * Stand-in for the holder rememberDerivedState makes of a content lambda and provides to a local;
 * active while its effect is in the composition.
 */
public final class ContentHolder {
    public final ComposableBlock content;
    public boolean active;

    public ContentHolder(ComposableBlock content) {
        this.content = content;
    }
}
