package unnamed;

/**
 * The content ProvideLocalContent composes under its provided local: a box of the modifier with
 * the holder's content, then function2 (given the remembered state as its scope).
 */
public final class ProvidedContentLambda implements fl0 {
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
    public Object e(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        ContainerHelpers.box(modifier, new ComposableBlock(274270256, false, (fl0) (cc, ch) -> {
            holder.content.call(state, c, 0);
            return content.call(state, c, 0);
        }), c, 0);
        return kotlin.Unit.INSTANCE;
    }
}
