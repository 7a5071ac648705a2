package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda with its group key. The body
 * is a Function2 of (composer, changed) or a TriFunction of (argument, composer, changed); the block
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
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // A replace group, where Compose's ComposableLambdaImpl opens a restart group so the
        // lambda can recompose alone.
        c.startReplaceGroup(key);
        Object result = ((Function2<Object, Object, Object>) lambda).invoke(c, changed);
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
        invoke(composer, changed);
    }

    /** Composes the body with a scope argument when it takes one, else without. */
    public Object call(Object scope, UiComposer composer, int changed) {
        return lambda instanceof TriFunction ? invoke(scope, composer, changed) : invoke(composer, changed);
    }
}
