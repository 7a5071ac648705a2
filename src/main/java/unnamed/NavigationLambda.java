package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The screens' top bars and restart blocks, by kind: 0 Actuators' bar, 1 PaneContent's restart,
 * 2 the home bar, 3 Camera & Microphone's bar, 4 the live values bar (the sensor's name),
 * 6 Device Features' bar, 7 FilteredListContent's restart. Every bar goes through
 * ExpandedHeightContainer with its title and, but on the home screen, a back icon calling onBack.
 */
public final class NavigationLambda implements Function2<Object, Object, Object> {
    public final Callback0 onBack;
    public final int changed;
    public final byte kind;

    public NavigationLambda(Callback0 onBack, byte kind) {
        this(onBack, 0, kind);
    }

    public NavigationLambda(Callback0 onBack, int changed, byte kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        UiComposer c = (UiComposer) composer;
        switch (kind) {
            case 1:
                AndroidUtils.PaneContent(onBack, c, ChangedFlags.update(changed | 1));
                break;
            case 7:
                AndroidUtils.FilteredListContent(onBack, c, ChangedFlags.update(changed | 1));
                break;
            case 0:
                bar(AndroidUtils.lightColorSpec, AndroidUtils.darkColorSpec, c);
                break;
            case 2:
                bar(block(24), null, c);
                break;
            case 3:
                bar(block(18), block(19), c);
                break;
            case 4:
                Object sensor = ((MainActivity) c.consume(AndroidLocals.localContext)).screen.getValue();
                bar(new ComposableBlock(-1174208839, false, (Function2<Object, Object, Object>) (cc, ch) -> {
                    TextComposables.text(((android.hardware.Sensor) sensor).getName(), null, null, c);
                    return kotlin.Unit.INSTANCE;
                }), block(15), c);
                break;
            default:
                bar(block(21), block(22), c);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private static ComposableBlock block(int selector) {
        return new ComposableBlock(-1310740000 + selector, false, new ComposeLambdaDispatcher((byte) selector));
    }

    /** A top app bar of 64 dp: the title, after a back button showing the icon when there is one. */
    private void bar(ComposableBlock title, ComposableBlock backIcon, UiComposer composer) {
        Callback2 navigationIcon = (c, ch) -> {
            if (backIcon != null) {
                LayoutStatics.textButton(onBack::invoke, null, false, null, null, null, null, backIcon, (UiComposer) c, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        ExpandedHeightContainer.INSTANCE.expandedHeightContent(new TopBarState(title, navigationIcon, 64f), composer, 0);
    }
}
