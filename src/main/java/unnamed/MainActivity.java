package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * The start: shows a ComposeHostView whose content is the screen chosen now, the home screen
 * first. Each screen's back icon and the system Back return home.
 */
public class MainActivity extends Activity implements Function2<Object, Object, Object> {
    public static final String HOME = "SensorHub";
    public static final List<String> SCREENS = Arrays.asList("Device Features", "Actuators", "Camera & Microphone");

    /** The screen shown: HOME, one of SCREENS, or the Sensor whose live values are shown. */
    public final MutableValueState screen = new MutableValueState(HOME);
    /** Counts permission answers, so that the screen asking composes again. */
    public final MutableValueState permissions = new MutableValueState(0);
    public ComposeHostView host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        host = new ComposeHostView(this);
        setContentView(host);
        host.setContent(this);
    }

    /** The root content: the current screen, in a group of its own so leaving it forgets it. */
    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        Object shown = screen.getValue();
        Callback0 back = () -> {
            screen.setValue(HOME);
            return kotlin.Unit.INSTANCE;
        };
        c.startReplaceGroup(shown.hashCode());
        if (SCREENS.get(0).equals(shown)) {
            AndroidUtils.FilteredListContent(back, c, 0);
        } else if (SCREENS.get(1).equals(shown)) {
            AndroidUtils.PaneContent(back, c, 0);
        } else {
            boolean home = HOME.equals(shown);
            ComposableBlock bar = ComposeHelpers.rememberComposableLambda(-1651219450,
                    new NavigationLambda(back, (byte) (home ? 2 : SCREENS.get(2).equals(shown) ? 3 : 4)), c);
            ComposableBlock content = home ? AndroidUtils.secondaryColorSpec
                    : SCREENS.get(2).equals(shown) ? AndroidUtils.tertiaryColorSpec : AndroidUtils.errorColorSpec;
            UiHelpers.scaffold(null, bar, null, null, null, 0, 0L, 0L, null, content, c, 0);
        }
        c.end(false);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onBackPressed() {
        if (HOME.equals(screen.getValue())) {
            super.onBackPressed();
        } else {
            screen.setValue(HOME);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.permissions.setValue((Integer) this.permissions.getValue() + 1);
    }

    @Override
    protected void onDestroy() {
        host.disposeComposition();
        super.onDestroy();
    }
}
