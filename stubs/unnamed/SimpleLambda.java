package unnamed;

import android.view.View;

import kotlin.Unit;

/**
 * Merged one-argument lambdas: kind 8 is the top app bar's `semantics { isTraversalGroup = true }`
 * (on views: the bar is a keyboard navigation cluster, the view system's traversal group); kind 29
 * is lifecycle's `initializer { SavedStateHandlesVM() }`.
 */
public final class SimpleLambda implements Callback1 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 8) {
            ((View) receiver).setKeyboardNavigationCluster(true);
            return Unit.INSTANCE;
        }
        return new StateEntry();
    }
}
