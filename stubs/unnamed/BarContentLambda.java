package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The top app bar's title slot (kind 1): the title composed in the title colour and style. */
public final class BarContentLambda implements Function2<Object, Object, Object> {
    public final TopBarState content;

    public BarContentLambda(TopBarState content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        BarLayout.provide(c, content.colors.titleColor, content.titleStyle.style, () -> content.title.invoke(c, 0));
        return Unit.INSTANCE;
    }
}
