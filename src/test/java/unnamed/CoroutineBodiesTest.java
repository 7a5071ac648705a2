/*
 * JUnit tests that run coroutine bodies directly, without Android, on the unconfined dispatcher or
 * inside runBlocking, so each body runs eagerly and results can be checked right after the call.
 * Every test reports values through add into the per-instance list seen, and most assertions
 * compare that list's printed form. go starts an undispatched async, run blocks on a body with an
 * optional substitute receiver, and off packs two floats into one long. produce, channel and flow
 * build the sources that feed the bodies under test.
 */
package unnamed;

import static org.junit.Assert.*;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.geometry.Rect;
import androidx.lifecycle.Lifecycle.State;
import androidx.lifecycle.LifecycleRegistry;
import java.util.*;
import java.util.concurrent.CancellationException;
import java.util.concurrent.FutureTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.*;
import kotlinx.coroutines.flow.FlowCollector;
import org.junit.Test;

public class CoroutineBodiesTest {
  static final Unit U = Unit.INSTANCE;
  /**
   * JUnit makes a new instance per test, so this list starts empty in each one.
   */
  List<Object> seen = new ArrayList<>();

  /**
   * Returns U so lambdas that must return Unit, or that test add(...) == U as a shortcut, can call
   * it inline.
   */
  Unit add(Object... values) {
    Collections.addAll(seen, values);
    return U;
  }

  static Deferred<?> go(Object body) {
    // UNDISPATCHED on the unconfined dispatcher runs the body on the calling thread until it first
    // suspends, so the Deferred may already be complete when this returns; tests rely on that when
    // they check isCompleted straight away.
    return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED, (Function2) body);
  }

  static Object run(Object receiver, Function2<Object, Object, Object> body) {
    // A null receiver leaves the body with the runBlocking scope as its first argument; otherwise
    // the given receiver replaces that scope.
    return LayoutHelpers.runBlocking(EmptyContext.INSTANCE, (Function2) (s, c) -> body.invoke(receiver == null ? s : receiver, c));
  }

  static long off(float x, float y) {
    // x's raw bits go in the high 32 bits and y's in the low 32; the mask stops y's sign extension
    // from overwriting x. For off(5, 0) the high word holds 5f's bits and the low word is 0, and
    // tests read x back via intBitsToFloat((int) (o >> 32)).
    return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
  }

  static ReceiveChannel<Object> produce(Object body) {
    // UNLIMITED capacity means the producer never suspends on send, so on the unconfined
    // dispatcher it runs ahead eagerly.
    return ProduceKt.produce(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), Channel.UNLIMITED, (Function2) body);
  }

  static Channel<Object> channel(int capacity, Object... items) {
    Channel<Object> c = ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    // offer never suspends; an item that does not fit within capacity is not added.
    for (Object i : items) c.offer(i);
    return c;
  }

  static SafeFlow flow(Object... items) {
    return new SafeFlow((Function2<Object, Object, Object>) (col, c) -> {
      // A RuntimeException item is thrown at its position in the stream, so a flow can emit values
      // first and fail afterwards.
      for (Object i : items) if (i instanceof RuntimeException) throw (RuntimeException) i; else ((FlowCollector) col).emit(i, (Continuation) c);
      return U;
    }, (byte) 0);
  }

  @Test
  public void frameLoop() {
    // The clock's callback fires when a frame awaiter arrives while none are pending: once at
    // launch and once after each of the two frames, so three entries; after cancel, frame 3 adds
    // none.
    BroadcastFrameClock clock = new BroadcastFrameClock(() -> add(1));
    Job loop = BuildersKt.launch(GlobalScope.INSTANCE, clock.plus(Dispatchers.getUnconfined()), CoroutineStart.UNDISPATCHED, FrameLoopKt.getFrameLoop());
    clock.sendFrame(1);
    clock.sendFrame(2);
    loop.cancel(null);
    clock.sendFrame(3);
    assertTrue(loop.isCompleted());
    assertEquals(3, seen.size());
  }

  @Test
  public void pointerInputJob() {
    PointerOffsetNode target = new PointerOffsetNode();
    run(null, new PointerInputJob(target, 3f, -4f, null));
    // Calling s twice on one job puts only one offset into J0, since the third poll below returns
    // null.
    run(null, (s, c) -> { PointerInputJob job = new PointerInputJob(target, 1f, 2f, (Continuation) c); job.s(U); return job.s(U); });
    add(target.J0.poll(), target.J0.poll(), target.J0.poll());
    assertEquals("[Offset(3.0, -4.0), Offset(1.0, 2.0), null]", seen.toString());
  }

  @Test
  public void scrollAnimation() {
    TransitionOwner owner = new TransitionOwner(this::add);
    // Each run reports four values 16 apart, ending clamped at the 0 to 40 range: forward from 0
    // up to 40, reversed from 40 down to 0.
    run(null, new ScrollAnimationJob(false, owner, 40, null));
    run(null, new ScrollAnimationJob(true, owner, 40, null));
    assertEquals("[0, 16, 32, 40, 40, 24, 8, 0]", seen.toString());
  }

  @Test
  public void wheelDrag() {
    oz1 logic = new oz1(false, false);
    MouseWheelScrollingLogic wheel = new MouseWheelScrollingLogic(logic);
    // Two events with x 5 and 7 are queued before the drag starts, and latest holds an event with
    // x 10.
    wheel.f.offer(new ui2(off(5, 0), 116, false));
    wheel.f.offer(new ui2(off(7, 0), 132, false));
    Ref.ObjectRef<Object> latest = new Ref.ObjectRef<>();
    latest.element = new ui2(off(10, 0), 100, false);
    // Records the x part of each dispatched offset and passes the offset back unchanged.
    mz1 nested = (source, o) -> add(Float.intBitsToFloat((int) (o >> 32))) == U ? o : 0;
    Deferred<?> drag = go((Function2) (s, c) -> new StateMachineCoroutine(wheel, logic, latest, null, (byte) 6).invoke(nested, c));
    // The expected list shows latest dispatched first as 10, the two queued events merged into one
    // delta of 12, then this true-flagged event as 3, after which the drag is complete.
    wheel.f.offer(new ui2(off(3, 0), 148, true));
    assertTrue(drag.isCompleted());
    assertEquals("[10.0, 12.0, 3.0]", seen.toString());
    assertEquals(312.5f, wheel.e.T.calculateVelocity(), 0);
  }

  @Test
  public void bringIntoViewQueue() {
    ContentInViewNode box = new ContentInViewNode(new Rect(0, 0, 100, 100), this::add);
    // While o0 is true, queued requests stay pending; after it is cleared and Q0 runs, the front
    // request completes.
    box.o0 = true;
    Rect a = new Rect(0, 200, 100, 400), b = new Rect(0, 250, 100, 300), d = new Rect(0, 280, 100, 350), e = new Rect(0, 150, 100, 500);
    List<Rect> order = Arrays.asList(b, e, a, d, new Rect(0, 0, 9, 9), null);
    Deferred<?>[] runs = new Deferred<?>[6];
    // Each request is started undispatched, so it reaches the node's queue before the next one is
    // created.
    for (Rect r : order) runs[order.indexOf(r)] = go(new SuspendLambda(new BringIntoViewResponderNode(box), (ChildLayoutCoordinates) () -> r, null, null, (byte) 2));
    // The first request, b, fails with this message once later requests arrive.
    assertEquals("bringIntoView call interrupted by a newer, non-overlapping call", runs[0].getCompletionExceptionOrNull().getMessage());
    // The three requests still queued, in order, are e, a and d.
    for (int i = 0; i < 3; i++) assertSame(order.get(i + 1), ((BringIntoViewRequest) box.l0.T.getContent()[i]).a.a());
    // A rect inside the 100 by 100 box and a null rect both complete at once, while e stays
    // pending.
    assertTrue(runs[4].isCompleted() && runs[5].isCompleted() && runs[1].isActive());
    box.o0 = false;
    box.Q0(0);
    assertTrue(runs[1].isCompleted());
    assertEquals("[0.0, 150.0, 0.0, 50.0, 0.0, 50.0]", seen.toString());
  }

  @Test
  public void dragAndScrollBlocks() {
    oz1 logic = new oz1(true, true);
    Channel<Object> deltas = channel(9, 3f, 4f);
    deltas.close(null);
    // The callback records the low 32 bits of each offset. The expected list shows these are the
    // raw bits of -3 and -4, so each channel delta arrives negated in the second component.
    run((mz1) (source, o) -> add((int) o) == U ? o : 0, new SuspendLambda(new RepeatingBody(deltas, null, null, null, (byte) 0), logic, null, (byte) 16));
    ScrollScope scope = px -> add(px) == U ? px / 2 : 0;
    // The scope records px and returns half of it: an offset with y 8 records 8, and the returned
    // offset's low bits are the raw bits of 4.
    run(scope, new SuspendLambda(logic, (Function2<Object, Object, Object>) (n, k) -> add((int) ((mz1) n).a(1, off(0, 8))), null, (byte) 17));
    assertEquals(Arrays.asList(Float.floatToRawIntBits(-3), Float.floatToRawIntBits(-4), 8f, Float.floatToRawIntBits(4)), seen);
    // After the scroll block ran, logic.k holds the scope it was given.
    assertSame(scope, logic.k);
  }

  @Test
  public void mutations() {
    MutatorMutex mm = new MutatorMutex();
    // Inside the mutation, b is locked and a holds a value, so the block returns true.
    assertEquals(true, run(null, new CameraCoroutine(mm, (Function1<Object, Object>) c -> mm.b.isLocked() && mm.a.get() != null, null, (byte) 0)));
    Deferred<?> bad = go(new CameraCoroutine(mm, (Function1<Object, Object>) c -> { throw new ArithmeticException(); }, null, (byte) 0));
    assertTrue(bad.getCompletionExceptionOrNull() instanceof ArithmeticException);
    // When the block throws, its exception completes the Deferred, and b and a are both cleared
    // afterwards.
    assertFalse(mm.b.isLocked() || mm.a.get() != null);
    SimpleMutatorMutex plain = new SimpleMutatorMutex();
    CompletableDeferred<Object> gate = CompletableDeferredKt.CompletableDeferred(null);
    // The first mutation suspends on gate, which is never completed.
    Deferred<?> first = go(new CameraCoroutine(plain, (Function1<Object, Object>) c -> gate.await((Continuation) c), null, (byte) 1));
    Deferred<?> second = go(new CameraCoroutine(plain, (Function1<Object, Object>) c -> "two", null, (byte) 1));
    // Starting the second mutation interrupts the first with this message, and the second
    // completes with "two".
    assertEquals("Mutation interrupted", first.getCompletionExceptionOrNull().getMessage());
    assertEquals("two", second.getCompleted());
    assertFalse(plain.b.isLocked() || plain.a.get() != null);
  }

  @Test
  public void thumbStateAndFlingResult() {
    AnimationSnapshot thumb = AndroidUtils.createThumbState(3f, 2);
    AnimationSnapshot copy = AndroidUtils.copyWithValue(AndroidUtils.createThumbState(3f, 0), 7f);
    // createThumbState with 2 gives a velocity of 0, with 0 a velocity of 3, and copyWithValue
    // sets the value to 7.
    assertEquals("0.0 3.0 7.0", ((FloatVector) thumb.velocityVector).value + " " + ((FloatVector) copy.velocityVector).value + " " + copy.value);
    // copyWithValue gives the copy its own velocity vector object rather than sharing the
    // original's.
    assertNotSame(thumb.velocityVector, AndroidUtils.copyWithValue(thumb, 7f).velocityVector);
    // Equality follows Float.compare: NaN equals NaN, while 0 and -0 are not equal.
    assertEquals(new FlingResult(Float.NaN, 1f), new FlingResult(Float.NaN, 1f));
    assertNotEquals(new FlingResult(0f, 1f), new FlingResult(-0f, 1f));
  }

  @Test
  public void ioDispatcher() throws Exception {
    FutureTask<String> task = new FutureTask<>(() -> Thread.currentThread().getName());
    IoDispatcher.INSTANCE.execute(task);
    // Tasks run on a worker thread of the default dispatcher pool.
    assertTrue(task.get().startsWith("DefaultDispatcher-worker"));
    // The delegate limits Dispatchers.IO to the larger of 64 and the processor count, e.g. 64 on
    // an eight-core machine.
    assertEquals("Dispatchers.IO.limitedParallelism(" + Math.max(64, Runtime.getRuntime().availableProcessors()) + ")", IoDispatcher.DELEGATE.dispatcher.toString());
    assertEquals("Cannot be invoked on Dispatchers.IO", assertThrows(IllegalStateException.class, IoDispatcher.INSTANCE::close).getMessage());
  }

  @Test
  public void futureCompletion() {
    Job parent = JobKt.Job(null);
    CancellationException gone = new CancellationException();
    parent.cancel(gone);
    Exception earlier = new Exception();
    // States traced in order: CLAIMED sets the waiter's state to gone; "pending" sets the future's
    // cancelCause to gone; earlier changes neither; and a plain future gets cancelCause gone and
    // its parentHandle cleared.
    for (Object state : new Object[] {Sentinels.CLAIMED, "pending", earlier, null}) {
      WaiterNode waiter = new WaiterNode();
      waiter.state = state;
      FutureCore future = new FutureCore(state == null ? "plain" : waiter);
      future.parentHandle = () -> { };
      FutureCompletion completion = new FutureCompletion(future);
      completion.parent = parent;
      // With a null cause, the results show the parent's cancellation exception, gone, is the one
      // recorded.
      completion.completeExceptionally(null);
      add(waiter.state == gone, future.cancelCause == gone, future.parentHandle == null);
    }
    assertEquals("[true, false, false, false, true, false, false, false, false, false, true, true]", seen.toString());
  }

  @Test
  public void stateMachineContinuation() {
    // resume passes the continuation itself as the frame, and the recorded offset shows the
    // resumed value stored there.
    StateMachineContinuation k = new StateMachineContinuation((a, b, c, frame) -> add(frame, ((StateMachineContinuation) frame).offset), null);
    k.label = 2;
    k.resume("value");
    assertEquals(Arrays.asList(k, "value"), seen);
    // After resume, label keeps its 2 in the low bits with the sign bit set.
    assertEquals(Integer.MIN_VALUE | 2, k.label);
  }

  @Test
  public void collectingFlows() {
    FlowCollector<Object> sink = (v, c) -> add(v);
    // Maps each value to ten times itself, so flow(1, 2) emits 10 and 20.
    j times10 = new j((FrameClockBlock) (v, clock, c) -> (Integer) v * 10, null, null, (byte) 15);
    run(null, (s, c) -> new CollectingFlow(flow(1, 2), times10, (byte) 2).a(sink, (Continuation) c));
    UpstreamFlow upstream = new UpstreamFlow() {
      public Object a(FlowCollector<Object> col, Continuation<Object> c) { return flow(1, 3, 4, 5).a(col, c); }
      public Object collect(FlowCollector<Object> col, Continuation<? super Unit> c) { return null; }
    };
    DropWhilePredicate odd = new DropWhilePredicate(null) {
      public Object invoke(Object v, Object c) { return (Integer) v % 2 == 1; }
      public Continuation<Object> q(Continuation<Object> c, Object v) { return this; }
      public Object s(Object r) { return r; }
    };
    // Leading odd values 1 and 3 are dropped; from 4 on everything passes, including the odd 5.
    run(null, (s, c) -> new CollectingFlow(upstream, odd, (byte) 1).a(sink, (Continuation) c));
    Continuation<Object>[] held = new Continuation[1];
    CatchAction caught = new CatchAction(null) {
      public Object d(FlowCollector<Object> col, Throwable cause, Continuation<Object> c) {
        if (!"wait".equals(cause.getMessage())) return add(cause.getMessage());
        held[0] = c;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
      }
      public Object invoke(Object a, Object b) { return null; }
      public Continuation<Object> q(Continuation<Object> c, Object v) { return this; }
      public Object s(Object r) { return r; }
    };
    for (SafeFlow up : new SafeFlow[] {flow(6, new IllegalStateException("up")), flow(7)}) {
      // The catch stage wraps the mapped flow: 6 becomes 60 before "up" is thrown and handled by
      // caught, which records the message, while flow(7) gives 70 with no error.
      run(null, (s, c) -> new CollectingFlow(new CollectingFlow(up, times10, (byte) 2), caught, (byte) 0).a(sink, (Continuation) c));
    }
    assertEquals("[10, 20, 4, 5, 60, up, 70]", seen.toString());
    // For "wait" the catch action parks its continuation and suspends, so collection stays
    // unfinished until it is resumed, then completes without an exception.
    Deferred<?> handling = go((Function2) (s, c) -> new CollectingFlow(new CollectingFlow(flow(new IllegalStateException("wait")), times10, (byte) 2), caught, (byte) 0).a(sink, (Continuation) c));
    assertFalse(handling.isCompleted());
    held[0].resumeWith(U);
    assertTrue(handling.isCompleted() && handling.getCompletionExceptionOrNull() == null);
  }

  @Test
  public void interactions() {
    InteractionState source = new InteractionState();
    // The collector starts first and runs undispatched, so each later emission reaches it
    // immediately.
    go((Function2) (s, c) -> source.getInteractions().collect((v, k) -> add(v), (Continuation) c));
    HoverInteraction.Enter enter = new HoverInteraction.Enter();
    run(null, new SuspendLambda(source, enter, (DisposableHandle) () -> add("gone"), null, (byte) 0));
    run(null, new SuspendLambda(source, enter, (DisposableHandle) () -> add("gone"), null, (byte) 11));
    // Variants 0 and 11 each emit enter and then invoke the handle, so each adds enter followed by
    // gone.
    assertEquals(Arrays.asList(enter, "gone", enter, "gone"), seen);
  }

  @Test
  public void channelFlows() {
    // The callback flow offers "0" and "1" and then closes the channel.
    CallbackFlowBuilder cameras = new CallbackFlowBuilder((Function2) (s, c) -> ((ProducerScope) s).offer("0") && ((ProducerScope) s).offer("1") && ((ProducerScope) s).close(null),
        EmptyContext.INSTANCE, -3, BufferOverflow.SUSPEND);
    // Only the id "1" reaches the listener.
    run(null, new SuspendLambda(new CameraCallbackFlowHolder(cameras), "1", (CameraIdListener) this::add, null, (byte) 3));
    UseCaseCamera camera = new UseCaseCamera();
    run(null, new SuspendLambda(camera, null, Map.of("p", 1), RequestType.DEFAULT, (byte) 9));
    run(null, new SuspendLambda(camera, null, new CaptureConfig(Map.of("q", 2)), Map.of("t", 3), (byte) 10));
    // Variant 9 merges its map into parameters, and variant 10 merges the capture config's map and
    // sets tags; the TreeMap fixes the print order.
    assertEquals("[1]{p=1, q=2}{t=3}", "" + seen + new TreeMap<>(camera.parameters) + camera.tags);
  }

  @Test
  public void blockingSend() {
    Channel<Object> ch = channel(1);
    MessageChannel sender = new MessageChannel() {
      // Reports failure when the channel is closed or full; otherwise the element has been
      // accepted.
      public Object trySend(Object e) { return ch.isClosedForSend() || !ch.offer(e) ? new ChannelFailure(null) : U; }
      public Object send(Continuation<Object> c, Object e) { return ch.send(e, c); }
    };
    // The single slot is free, so "a" is accepted without blocking.
    assertEquals(U, AndroidUtils.unwrapResult(sender, "a"));
    // The channel is full now, so sending "b" blocks until this thread polls "a" about 50 ms later
    // and frees the slot.
    new Thread(() -> { try { Thread.sleep(50); } catch (InterruptedException e) { } ch.poll(); }).start();
    assertEquals(U, AndroidUtils.unwrapResult(sender, "b"));
    assertEquals("b", ch.poll());
    ch.close(null);
    // After close, the result is a ChannelFailure whose cause is the ClosedSendChannelException
    // from send.
    assertTrue(((ChannelFailure) AndroidUtils.unwrapResult(sender, "c")).cause instanceof ClosedSendChannelException);
  }

  @Test
  public void applyLoop() {
    // One apply observer records each applied set but divides by zero on a set containing "bad";
    // the finally block empties the list so later tests see no observer.
    k62.Companion.setH(List.of((Function2<Object, Object, Object>) (set, snapshot) -> ((Set<?>) set).contains("bad") ? 1 / 0 : add(set)));
    try {
      Channel<Object> ch = channel(Channel.UNLIMITED);
      Deferred<?> loop = go(new SuspendLambda(ch, null, (byte) 12));
      k62.Companion.write("x");
      GlobalSnapshotManager.started.set(true);
      ch.offer(U);
      ch.offer(U);
      // Two signals after the write leave started cleared, and the observer has seen the set [x]
      // just once.
      assertFalse(GlobalSnapshotManager.started.get());
      assertEquals("[[x]]", seen.toString());
      k62.Companion.write("bad");
      ch.offer(U);
      // The failing observer ends the loop with ArithmeticException, and the channel is then
      // cancelled with the consumer-failed message.
      assertTrue(loop.getCompletionExceptionOrNull() instanceof ArithmeticException);
      assertEquals("Channel was consumed, consumer had failed", assertThrows(CancellationException.class, ch::poll).getMessage());
    } finally {
      k62.Companion.setH(List.of());
    }
  }

  @Test
  public void recomposerRunner() {
    cs1 rec = new cs1();
    BroadcastFrameClock clock = new BroadcastFrameClock();
    FrameClockBlock block = (scope, frames, c) -> {
      k62.Companion.write("s");
      k62.Companion.c();
      // Records: whether frames is the clock, the observer count, whether d is set, whether z
      // holds rec.y, and whether "s" was an invalidation.
      add(frames == clock, k62.Companion.getH().size(), rec.d != null, cs1.z.getValue().U.containsKey(rec.y), rec.snapshotInvalidations.remove("s"));
      return DelayKt.delay(1, (Continuation) c);
    };
    run(null, new SuspendLambda(block, clock, null, (byte) 15));
    run(null, new StateMachineCoroutine(rec, block, clock, null, (byte) 4));
    // Variant 15 runs the block with no recomposer, giving the first five; under rec there is one
    // observer, d is set, z holds rec.y and "s" is recorded.
    assertEquals("[true, 0, false, false, false, true, 1, true, true, true]", seen.toString());
    FrameClockBlock failing = (scope, frames, c) -> 1 / 0;
    // Each iteration changes one thing for the next: d set gives "already running", ShuttingDown
    // gives "shut down", and e set gives ArithmeticException again; a null entry expects
    // ArithmeticException.
    String[] refusals = {null, "Recomposer already running", "Recomposer shut down", null};
    for (String refusal : refusals) {
      Exception e = assertThrows(RuntimeException.class, () -> run(null, new StateMachineCoroutine(rec, failing, clock, null, (byte) 4)));
      assertEquals(refusal, e instanceof ArithmeticException ? null : e.getMessage());
      // After every failure, no observer is left and rec.y is gone from z.
      assertEquals(0, k62.Companion.getH().size());
      assertFalse(cs1.z.getValue().U.containsKey(rec.y));
      if (rec.d == null) rec.d = JobKt.Job(null); else if (rec.u.getValue() != RecomposerState.ShuttingDown) rec.u.setValue(RecomposerState.ShuttingDown); else rec.e = new ArithmeticException();
    }
  }

  @Test
  public void transition() {
    SeekableTransitionState state = new SeekableTransitionState("B");
    state.d = "A";
    state.h = new SnapshotStateObserver(f -> f.invoke());
    // The waiter parks its continuation in state.j so the transition body can resume it.
    Deferred<?> waiter = go((Function2) (s, c) -> CancellableContinuationKt.suspendCancellableCoroutine(k -> { state.j = (CancellableContinuationImpl) k; return U; }, (Continuation) c));
    run(null, new SuspendLambda(state, null, (byte) 22));
    // Variant 22 moves d from "A" to "B", resumes the waiter with "B", clears j and leaves mutex k
    // unlocked.
    assertEquals("BB", "" + state.d + waiter.getCompleted());
    assertNull(state.j);
    assertFalse(state.k.isLocked());
  }

  @Test
  public void repeatOnLifecycle() {
    LifecycleRegistry life = LifecycleRegistry.createUnsafe(() -> null);
    life.setCurrentState(State.CREATED);
    // Collects "v" each time the lifecycle reaches STARTED: STARTED gives v, CREATED none, RESUMED
    // v again, and DESTROYED none.
    ReceiveChannel<Object> ch = produce(new StateMachineCoroutine(life, State.STARTED, EmptyContext.INSTANCE, flow("v"), null, (byte) 3));
    for (State to : new State[] {State.STARTED, State.CREATED, State.RESUMED, State.DESTROYED}) {
      life.setCurrentState(to);
      add(ch.poll());
    }
    // The channel is closed after DESTROYED, and a new run on the destroyed lifecycle closes at
    // once.
    add(ch.isClosedForReceive(), produce(new StateMachineCoroutine(life, State.STARTED, null, flow("v"), null, (byte) 3)).isClosedForReceive());
    ReceiveChannel<Object> refused = produce(new StateMachineCoroutine(life, State.INITIALIZED, null, flow(), null, (byte) 3));
    // An INITIALIZED target is rejected, and the IllegalArgumentException surfaces on poll.
    add(assertThrows(IllegalArgumentException.class, refused::poll).getMessage());
    assertEquals("[v, null, v, null, true, true, repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.]", seen.toString());
  }

  @Test
  public void compatHolder() throws Exception {
    ResultCompleter done = new ResultCompleter(), failed = new ResultCompleter();
    // Variant 14 completes its future with the value or with the failure.
    new CompatHolder(done, (byte) 14).onSuccess("v");
    new CompatHolder(failed, (byte) 14).failWith(new ArithmeticException());
    assertEquals("v", done.future.get());
    assertTrue(failed.future.isCompletedExceptionally());
    // Variant 3 runs the task on success only; the later failure adds nothing.
    CompatHolder task = new CompatHolder((PendingTask) () -> add("ran"), (byte) 3);
    task.onSuccess("x");
    task.failWith(new Exception());
    assertEquals("[ran]", seen.toString());
    CompatHolder chain = new CompatHolder(new ChainedFuture(), (byte) 0);
    chain.chainFuture(done);
    // A second chainFuture call throws.
    assertEquals("The result can only set once!", assertThrows(IllegalStateException.class, () -> chain.chainFuture(failed)).getMessage());
  }
}
