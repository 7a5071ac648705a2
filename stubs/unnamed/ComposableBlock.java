package unnamed;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its group key. The body
 * is an fl0 of (composer, changed) or a TriFunction of (argument, composer, changed); the block
 * opens a replace group with its key around it.
 */
public final class ComposableBlock implements ComposableFn, ComposableBody, ComposableContent, TriFunction {
    public final int key;
    public Object lambda;

    public ComposableBlock(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.lambda = lambda;
    }

    @Override
    public Object e(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startReplaceGroup(key);
        Object result = ((fl0) lambda).e(c, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        c.startReplaceGroup(key);
        Object result = ((TriFunction) lambda).invoke(argument, c, changed);
        c.end(false);
        return result;
    }

    @Override
    public void render(UiComposer composer, int changed) {
        e(composer, changed);
    }

    /** Composes the body with a scope argument when it takes one, else without. */
    public Object call(Object scope, UiComposer composer, int changed) {
        return lambda instanceof TriFunction ? invoke(scope, composer, changed) : e(composer, changed);
    }
}
