package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Compose's AndroidComposeView/ComposeView: a FrameLayout that owns a composer and
 * its content state. createComposition composes the content into this view; a snapshot state
 * written afterwards composes it again on the main looper. Its locals (context, view, density,
 * layout direction and the host's services) are the root of every composition local read.
 */
public class ComposeHostView extends FrameLayout {
    private static final ArrayList<ComposeHostView> LIVE = new ArrayList<>();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root composable, a (composer, changed) block. */
    public final MutableValueState content = new MutableValueState(null);
    public boolean shouldCreateComposition;
    public final UiComposer composer = new UiComposer(this);
    /** What rememberSaveable keeps for this host. */
    public final HashMap<String, Object> savedStateRegistry = new HashMap<>();

    private CompositionContextRef parentContext;
    private CoroutineScope scope;
    private FocusHandler focusOwner;
    private boolean scheduled;
    private boolean created;

    private final Runnable recompose = () -> {
        scheduled = false;
        if (created) {
            composeNow();
        }
    };

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * Called after any snapshot state write: every live host composes again, except one that is
     * composing now (a write there comes before the reads that need it).
     */
    static void onStateWritten() {
        // Any write recomposes every host's whole content, where Compose recomposes only the
        // scopes that read the written state.
        synchronized (LIVE) {
            for (ComposeHostView host : LIVE) {
                if (!host.composer.isComposing()) {
                    host.scheduleRecompose();
                }
            }
        }
    }

    public void scheduleRecompose() {
        if (!scheduled) {
            scheduled = true;
            MAIN.post(recompose);
        }
    }

    public void setParentCompositionContext(CompositionContextRef parent) {
        this.parentContext = parent;
    }

    public void setContent(Function2<Object, Object, Object> block) {
        content.setValue(block);
        shouldCreateComposition = true;
        createComposition();
    }

    public void createComposition() {
        if (!shouldCreateComposition) {
            return;
        }
        if (!created) {
            created = true;
            synchronized (LIVE) {
                LIVE.add(this);
            }
        }
        composeNow();
    }

    private void composeNow() {
        composer.compose((Function2<Object, Object, Object>) content.getValue(), rootLocals());
    }

    /** The scope effects of this composition run in, on the main thread. */
    public CoroutineScope scope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
        }
        return scope;
    }

    public void disposeComposition() {
        created = false;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        composer.dispose();
    }

    /** The locals this host provides: its own over those of a parent composition. */
    public LocalValueMap rootLocals() {
        LocalValueMapBuilder builder = new LocalValueMapBuilder(parentContext != null ? parentContext.locals : LocalValueMap.EMPTY);
        builder.put(AndroidLocals.localContext, new LocalValueHolder(getContext(), null));
        builder.put(AndroidLocals.localView, new LocalValueHolder(this, null));
        builder.put(UiLocals.localDensity, new LocalValueHolder(new DensityInfo(getResources().getDisplayMetrics().density, getResources().getConfiguration().fontScale), null));
        builder.put(UiLocals.localLayoutDirection, new LocalValueHolder(getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirectionKind.Rtl : LayoutDirectionKind.Ltr, null));
        LocalKey[] services = UiLocals.hostServices;
        for (int i = 0; i < services.length; i++) {
            builder.put(services[i], new LocalValueHolder(null, new SwitchedCallback(this, (byte) (3 + i))));
        }
        return builder.build();
    }

    /**
     * The system InputMethodManager, not the TextInputService that AndroidComposeView gives.
     */
    public Object getTextInputService() {
        return getContext().getSystemService(InputMethodManager.class);
    }

    public FocusHandler getFocusOwner() {
        if (focusOwner == null) {
            focusOwner = new FocusHandlerImpl(this);
        }
        return focusOwner;
    }

    public HashMap<String, Object> getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public boolean getScrollCaptureInProgress() {
        return false;
    }

    /** The input mode: 1 for touch, 2 for keyboard, as Compose's InputMode values. */
    public int getInputModeManager_2() {
        return isInTouchMode() ? 1 : 2;
    }

    public Object getSoftwareKeyboardController() {
        return getContext().getSystemService(InputMethodManager.class);
    }

    /** The text toolbar is shown as this view's action mode. */
    public View getTextToolbar() {
        return this;
    }

    /** Pointer icons are set on this view. */
    public View getPointerIconService() {
        return this;
    }
}
