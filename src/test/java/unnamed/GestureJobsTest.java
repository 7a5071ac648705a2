/*
 * Robolectric tests with native graphics that drive gesture, text-field, scroll, snapshot-flow,
 * text-input, executor and exception-handling code. Gestures go through modifiers hosted in a real
 * view, and the rest through coroutine state machines run directly. setUp starts a plain activity
 * and subscribes a collector to the shared `presses` source, logging each emitted interaction into
 * `seen` by simple class name. `compose` hosts a box carrying the modifier under test and returns
 * its layout node view. `touch` dispatches one event per action and idles after each. Most tests
 * then assert on the order of entries in `seen`.
 */
package unnamed;

import static org.junit.Assert.*;
import static android.view.MotionEvent.*;
import static unnamed.CoroutineBodiesTest.*;

import android.app.Activity;
import android.os.SystemClock;
import android.text.*;
import android.view.*;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.ui.unit.Density;
import java.util.*;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.ReceiveChannel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureJobsTest {
  Activity activity;
  PressInteractions presses = new PressInteractions();
  /**
   * Shared log for every test. Interactions, callbacks, rectangles and flags all land here in call
   * order.
   */
  List<Object> seen = new ArrayList<>();
  /**
   * Text field state with a 14f text style and density 2f. It is shared by caretBroughtIntoView
   * and textInputSessions.
   */
  LegacyTextFieldState field = new LegacyTextFieldState(new LegacyTextFieldState.TextDelegate(new TextStyle(14f), new DensityInfo(2f, 1f), new FontFamilyResolver(null)));

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
    // CoroutineStart.UNDISPATCHED on the unconfined dispatcher runs the collector until it first
    // suspends before launch returns, so the collector is subscribed before any test touches the
    // view.
    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
        (s, k) -> presses.getInteractions().collect((v, c) -> seen.add(v.getClass().getSimpleName()) ? U : U, k));
  }

  View compose(Function1<UiComposer, UiModifier> modifier) {
    ComposableBlock content = new ComposableBlock(0, false, (Function2<Object, Object, Object>) (c, changed) -> U);
    return Ui.first(Ui.host(activity, (c, changed) -> {
      UiModifier m = modifier.invoke((UiComposer) c);
      // A null modifier skips the box. observeStateContent relies on this, because its lambda
      // composes its content directly and returns null.
      if (m != null) ContainerHelpers.box(m, content, (UiComposer) c, 0);
      return U;
    }), UiLayoutNode.class);
  }

  static void touch(View view, float x, int... actions) {
    for (int action : actions) {
      long t = SystemClock.uptimeMillis();
      // Each event gets fresh down and event times and a fixed y of 6. This is why the tap in
      // tapAndPress is reported at Offset(5.0, 6.0).
      view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 6, 0));
      Ui.idle();
    }
  }

  @Test
  public void pressModifier() {
    int[] taps = {0};
    View view = compose(c -> (UiModifier) new ComposeBlockFunction((PressHandler) () -> taps[0]++, presses, (byte) 7).invoke(null, c, 0));
    // Down then up logs Press and Release and counts one tap. Down then cancel logs Press and
    // Cancel and counts no tap, so taps ends at 1.
    touch(view, 5, ACTION_DOWN, ACTION_UP, ACTION_DOWN, ACTION_CANCEL);
    assertEquals("[Press, Release, Press, Cancel]", seen.toString());
    assertEquals(1, taps[0]);
  }

  @Test
  public void tapAndPress() {
    MutableHolder pressed = new MutableHolder(null);
    af2 onPress = new af2(CoroutineScopeKt.MainScope(), presses, new PressTracker(pressed), null);
    Function1<Object, Object> onTap = o -> seen.add("tap " + o);
    View view = compose(c -> ComposeHelpers.pointerInputModifier((Function2) (scope, k) -> CoroutineScopes.INSTANCE.coroutineScope(
        new StateMachineCoroutine(scope, onPress, onTap, new PressGestureScopeImpl((Density) scope), null, (byte) 5), (Continuation) k)));
    touch(view, 5, ACTION_DOWN);
    // While the finger is down the tracker holds a non-null press. Release clears it, and the tap
    // callback runs between Press and Release in the log.
    assertNotNull(pressed.getValue());
    touch(view, 5, ACTION_UP);
    assertEquals("[Press, tap Offset(5.0, 6.0), Release]", seen.toString());
    assertNull(pressed.getValue());
  }

  @Test
  public void observeStateContent() {
    // Runs the same drag with the state enabled and then disabled. Only the enabled pass may
    // record drag amounts.
    for (boolean enabled : new boolean[] {true, false}) {
      seen.clear();
      GestureState state = new GestureState(new InteractionState(), enabled, d -> seen.add(d) ? U : U);
      View view = compose(c -> {
        AndroidUtils.ObserveStateContent(state, new ComposableBlock(0, false, (Function2<Object, Object, Object>) (x, changed) -> U), c, 0);
        return null;
      });
      touch(view, 5, ACTION_DOWN);
      touch(view, 60, ACTION_MOVE);
      touch(view, 90, ACTION_MOVE, ACTION_UP);
      // The second recorded value matches the 30 px move from 60 to 90. The disabled pass records
      // nothing.
      assertEquals(enabled ? "[39.0, 30.0]" : "[]", seen.toString());
    }
  }

  @Test
  public void caretBroughtIntoView() {
    View view = new View(activity) {
      public boolean requestRectangleOnScreen(android.graphics.Rect r) { return seen.add(r.toShortString()); }
    };
    for (String text : new String[] {"abc", "abc", ""}) {
      StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), 500).build();
      TextLayoutResultProxy proxy = new TextLayoutResultProxy(new TextLayoutResultProxy.Result(new TextLayoutResultProxy.Input(new TextLayoutResultProxy.Text(text)), layout));
      // The first pass puts the caret at 1, because `seen` is still empty. Later passes put it at
      // the text length: 3 for "abc", then 0 for the empty text.
      long caret = seen.isEmpty() ? 1 : text.length();
      // The caret is packed as both ends of a collapsed selection, once in the high 32 bits and
      // once in the low 32 bits.
      run(null, new StateMachineCoroutine(new BringIntoViewRequester(view), new TextFieldValue(text, caret << 32 | caret), field, proxy, (OffsetMapping) o -> o, null, (byte) 2));
    }
    // One rectangle per pass, requested through the overridden requestRectangleOnScreen. The three
    // rectangles cover offset 1 and offset 3 of "abc", then the caret in empty text.
    assertEquals("[[7,0][14,17], [14,0][20,17], [0,0][1,33]]", seen.toString());
  }

  @Test
  public void scrollBusyFlag() {
    MutatorMutex mutex = new MutatorMutex();
    // The delta function doubles each request, so scrollBy(5f) reports 10.0. While the block runs,
    // the busy flag d is true and the mutex is locked.
    DefaultScrollableState scrollable = new DefaultScrollableState(px -> px * 2, mutex);
    run(null, new SuspendLambda(scrollable, MutatePriority.Default, (Function2<Object, Object, Object>) (scope, c) ->
        Collections.addAll(seen, scrollable.d.getValue(), mutex.b.isLocked(), ((ScrollScope) scope).scrollBy(5f)), null, (byte) 8));
    assertEquals("[true, true, 10.0]", seen.toString());
    // Runs twice so that a block failing with ArithmeticException is shown to reset the flag,
    // unlock the mutex and clear the owner each time, leaving the state usable.
    for (int i = 0; i < 2; i++) {
      assertEquals(false, scrollable.d.getValue());
      assertFalse(mutex.b.isLocked());
      assertNull(mutex.a.get());
      assertThrows(ArithmeticException.class, () -> run(null, new SuspendLambda(scrollable, null, (Function2<Object, Object, Object>) (scope, c) -> 1 / 0, null, (byte) 8)));
    }
  }

  @Test
  public void snapshotFlows() {
    WatchedValue owner = new WatchedValue(1);
    FlagState forwarding = new FlagState(true);
    ReceiveChannel<Object> ch = produce(new SuspendLambda(owner, forwarding, null, (byte) 1));
    // Polls before changing anything. Pass 2 gets the initial 1, then turns forwarding on and sets
    // 2. Pass 3 gets 2, then turns forwarding off. Pass 4 gets null, because the value 3 was not
    // forwarded.
    for (int i = 2; i < 5; i++, Ui.idle()) {
      seen.add(ch.poll());
      forwarding.setValue(i < 3);
      owner.setValue(i);
    }
    ch.cancel((java.util.concurrent.CancellationException) null);
    WatchedState state = new WatchedState("a");
    // Each value of the watched state is passed to the action: "a" at start, then "b" after the
    // next idle.
    Deferred<?> acting = go((Function2) (s, c) -> new SuspendLambda(state, (EachValueAction) (v, k) -> seen.add(v) ? U : U, null, (byte) 18).invoke(s, c));
    state.setValue("b");
    Ui.idle();
    acting.cancel(null);
    assertEquals("[1, 2, null, a, b]", seen.toString());
  }

  @Test
  public void textInputSessions() {
    View view = new View(activity);
    TextInputServiceAdapter adapter = new TextInputServiceAdapter();
    PlatformTextInputSession host = new PlatformTextInputSession(view);
    Deferred<?> input = go((Function2) (s, c) -> new StateMachineCoroutine(host, (Function1<Object, Object>) seen::add, adapter, new TextInputModifierNode(view), null, (byte) 0).invoke(s, c));
    // While the session runs, the adapter's request is the host's request, and it was handed to
    // seen::add exactly once. Cancelling clears both.
    assertSame(adapter.c, host.request);
    assertEquals(Arrays.asList(adapter.c), seen);
    input.cancel(null);
    assertNull(adapter.c);
    assertNull(host.request);
    field.hasFocus = true;
    FlagState writeable = new FlagState(true);
    TextInputService service = new TextInputService();
    Deferred<?> session = go((Function2) (s, c) -> new StateMachineCoroutine(field, writeable, service, null, null, null, (byte) 1).invoke(s, c));
    for (boolean value : new boolean[] {false, true}) {
      // On the first pass, with writeable true, the field's session is the service's current one.
      // After writeable turns false and the looper idles, no matching session remains.
      assertEquals(!value, field.inputSession != null && field.inputSession == service.current);
      writeable.setValue(value);
      Ui.idle();
    }
    session.cancel(null);
    assertNull(service.current);
  }

  @Test
  public void mainExecutor() {
    for (int sdk : new int[] {35, 27}) {
      Ui.sdk(sdk);
      Executor executor = AndroidUtils.getMainExecutor(activity);
      executor.execute(() -> seen.add(Thread.currentThread() == activity.getMainLooper().getThread()));
      // At SDK 35 the executor is not a HandlerExecutor, and at 27 it is. In both cases the task
      // runs on the activity's main looper thread.
      assertEquals(sdk != 35, executor instanceof HandlerExecutor);
      Ui.idle();
    }
    assertEquals("[true, true]", seen.toString());
  }

  @Test
  public void handleCoroutineException() {
    Thread.UncaughtExceptionHandler old = Thread.currentThread().getUncaughtExceptionHandler();
    Thread.currentThread().setUncaughtExceptionHandler((t, e) -> seen.add(e));
    RuntimeException boom = new RuntimeException();
    // Three handlers: the first fails with ArithmeticException, the second rethrows the reported
    // exception itself, and the third logs "3".
    Collections.addAll(ExceptionHandlers.handlers, (c, e) -> seen.add(1 / 0), (c, e) -> { throw boom; }, (c, e) -> seen.add("3"));
    // The handler list and the thread's uncaught handler are restored before any assertion, so a
    // failure cannot leak them into other tests.
    AndroidUtils.handleCoroutineException(new CoroutineEnvironment() { }, boom);
    ExceptionHandlers.handlers.clear();
    Thread.currentThread().setUncaughtExceptionHandler(old);
    Throwable wrapped = (Throwable) seen.get(0);
    assertTrue(wrapped.getCause() instanceof ArithmeticException && wrapped.getSuppressed()[0] == boom);
    // The first handler's failure reaches the thread handler wrapped, with cause
    // ArithmeticException and `boom` suppressed. The second handler's `boom` arrives unwrapped,
    // then "3" is logged, and finally `boom` itself arrives carrying a DiagnosticContextException
    // as a suppressed exception.
    assertEquals(Arrays.asList(wrapped, boom, "3", boom), seen);
    assertTrue(boom.getSuppressed()[0] instanceof DiagnosticContextException);
  }
}
