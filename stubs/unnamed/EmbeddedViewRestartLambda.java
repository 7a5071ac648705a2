package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of AndroidUtils.EmbeddedComposeView. */
public final class EmbeddedViewRestartLambda implements Function2<Object, Object, Object> {
    public final Callback0 onDismiss;
    public final EmbeddedViewProperties properties;
    public final ComposableBlock content;
    public final int changed;

    public EmbeddedViewRestartLambda(Callback0 onDismiss, EmbeddedViewProperties properties, ComposableBlock content, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AndroidUtils.EmbeddedComposeView(onDismiss, properties, content, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
