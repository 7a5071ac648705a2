package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Helpers the tests share: start the app, run the main looper, find, click and read views. */
final class Ui {
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Recorded so dispose() can dispose this host after the test.
        HOSTS.add(first(activity.getWindow().getDecorView(), ComposeHostView.class));
        // Runs work posted during setup before the activity is returned.
        idle();
        return activity;
    }

    /**
     * Static, so it outlives each test until dispose() clears it.
     */
    private static final List<ComposeHostView> HOSTS = new ArrayList<>();

    /** Disposes the hosts start() and host() made, so a later test's state writes do not compose them (call it @After). */
    static void dispose() {
        for (ComposeHostView host : HOSTS) {
            host.disposeComposition();
        }
        HOSTS.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Makes the code under test see another API level (Robolectric restores it after each test). */
    static void sdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    /** A host in the activity composing the block. */
    static ComposeHostView host(Activity activity, Function2<Object, Object, Object> block) {
        ComposeHostView host = new ComposeHostView(activity);
        HOSTS.add(host);
        activity.setContentView(host);
        host.setContent(block);
        idle();
        return host;
    }

    /** The first TextView below view showing exactly text, else null. */
    static View find(View view, String text) {
        // contentEquals compares any CharSequence, such as styled text, by its characters; a
        // partial match does not count.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first, so the first match in view order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the clickable view around the text, then runs what the click posted. */
    static void click(View root, String text) {
        View target = find(root, text);
        if (target == null) {
            throw new AssertionError("Nothing shows " + text + " in " + texts(root));
        }
        // Row texts are often not clickable themselves, so the click goes to the nearest clickable
        // ancestor.
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    /** Every text shown below view, in order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown also checks ancestors, so text inside hidden parents is left out.
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of the type below view, else null. */
    static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
