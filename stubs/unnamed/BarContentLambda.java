package unnamed;

import kotlin.Unit;

/** The top app bar's title slot (kind 1): the title composed in the title colour and style. */
public final class BarContentLambda implements fl0 {
    public final TopBarState content;

    public BarContentLambda(TopBarState content, byte kind) {
        this.content = content;
    }

    @Override
    public Object e(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        BarLayout.provide(c, content.colors.titleColor, content.titleStyle.style, () -> content.title.e(c, 0));
        return Unit.INSTANCE;
    }
}
