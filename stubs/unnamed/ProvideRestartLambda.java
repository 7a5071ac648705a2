package unnamed;

import kotlin.jvm.functions.Function2;

/** The restart block of AndroidUtils.ProvideLocalContent. */
public final class ProvideRestartLambda implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final LocalKey local;
    public final ComposableBlock content;
    public final int changed;

    public ProvideRestartLambda(UiModifier modifier, LocalKey local, ComposableBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.local = local;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        AndroidUtils.ProvideLocalContent(modifier, local, content, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
