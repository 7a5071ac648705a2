package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Compose's effects (DisposableEffect, LaunchedEffect, SideEffect, rememberCoroutineScope) on the
 * composer stand-in, plus the small Kotlin helpers the files reach through this name.
 */
public final class EffectHelpers {

    /** A remembered effect: started after the pass that made it, stopped when forgotten. */
    private static final class Effect implements UiComposer.Forgettable {
        Callback0 onDispose;
        Job job;

        @Override
        public void forget() {
            if (onDispose != null) {
                Callback0 dispose = onDispose;
                onDispose = null;
                dispose.invoke();
            }
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
    }

    private static Effect remembered(Object key, UiComposer composer) {
        boolean keyChanged = composer.changed(key);
        Object slot = composer.rememberedValue();
        if (!keyChanged && slot instanceof Effect) {
            return null;
        }
        if (slot instanceof Effect) {
            ((Effect) slot).forget();
        }
        Effect effect = new Effect();
        composer.updateRememberedValue(effect);
        return effect;
    }

    /**
     * DisposableEffect: runs effect (given the composer as its scope) once the pass is applied,
     * again when key changes; the Callback0 it returns runs when it is replaced or forgotten.
     */
    public static void disposableEffect(Object key, Callback1 effect, UiComposer composer) {
        Effect started = remembered(key, composer);
        if (started != null) {
            composer.afterPass(() -> started.onDispose = (Callback0) effect.invoke(composer));
        }
    }

    /**
     * LaunchedEffect: launches the suspend block (a Function2 of scope and continuation) in the
     * host's scope, again when key changes.
     */
    public static void launchedEffect(Object block, UiComposer composer, Object key) {
        Effect started = remembered(key, composer);
        if (started != null) {
            composer.afterPass(() -> started.job = BuildersKt.launch(composer.host.scope(), EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT, (Function2) block));
        }
    }

    /** SideEffect: runs after every pass that reaches it. */
    public static void sideEffect(Callback0 effect, UiComposer composer) {
        composer.afterPass(effect::invoke);
    }

    /** rememberCoroutineScope: the host's scope, remembered at this position. */
    public static ScopeHandle rememberScope(UiComposer composer) {
        // Neither remembered nor cancelled when forgotten, unlike Compose's
        // rememberCoroutineScope.
        return new ScopeHandle(composer.host.scope());
    }

    /**
     * Modifier.draggable: horizontal drags of the view feed the delta and stop blocks, through the
     * pointer input keyed on the interaction source.
     */
    public static UiModifier gestureModifier(UiModifier modifier, InteractionState source, GestureDeltaLambda onDelta,
                                             GestureEndLambda onStopped, GestureEnabledLambda enabled) {
        if (!enabled.invoke()) {
            return modifier;
        }
        return PointerInputs.pointerInput(modifier, source, GesturesKt.draggable(onDelta, onStopped));
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static List buildList(ListBuilder builder) {
        return Collections.unmodifiableList(builder);
    }

    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    /** Reads exactly count bytes, as the profile reader needs them. */
    public static byte[] readBytes(InputStream stream, int count) throws IOException {
        byte[] bytes = new byte[count];
        int offset = 0;
        while (offset < count) {
            int read = stream.read(bytes, offset, count - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + count);
            }
            offset += read;
        }
        return bytes;
    }
}
