package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged restart lambdas, (composer, changed) blocks a RestartScope holds; kind 2 composes the
 * top app bar (ExpandedHeightContainer) again with its content.
 */
public final class RestartLambda implements Function2<Object, Object, Object> {
    public final int changed;
    public final Object owner;
    public final Object content;

    public RestartLambda(byte kind, int changed, Object owner, Object content) {
        this.changed = changed;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ((ExpandedHeightContainer) owner).expandedHeightContent((TopBarState) content, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
