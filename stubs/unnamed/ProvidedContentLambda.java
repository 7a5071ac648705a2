package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content ProvideLocalContent composes under its provided local: a box of the modifier with
 * the holder's content, then function2 (given the remembered state as its scope).
 */
public final class ProvidedContentLambda implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final MutableValueState state;
    public final ComposableBlock content;
    public final ContentHolder holder;

    public ProvidedContentLambda(UiModifier modifier, MutableValueState state, ComposableBlock content, ContentHolder holder) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        ContainerHelpers.box(modifier, new ComposableBlock(274270256, false, (Function2<Object, Object, Object>) (cc, ch) -> {
            holder.content.call(state, c, 0);
            return content.call(state, c, 0);
        }), c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
