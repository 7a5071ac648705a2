/*
 * Robolectric tests drive the camera helpers through shadowed framework objects: capability
 * lookups on wrapped camera characteristics, build-field device checks, stream configuration
 * getters, a still-capture request queue, camera opening, a camera-presence collector, a pruning
 * processing queue and a dispatch task. Coroutine-based pieces are started with go, which uses the
 * unconfined dispatcher, so each lambda runs on the test thread up to its first suspension and the
 * assertions right after go see that work. emit runs one suspend body to completion with
 * runBlocking. Later steps in a test often rely on global state that earlier steps set through
 * ShadowBuild and Ui.sdk.
 */
package unnamed;

import static android.hardware.camera2.CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraPipeTest {
    /**
     * Starts the lambda eagerly in GlobalScope on the unconfined dispatcher, so its code up to the
     * first suspension has run before go returns; the returned Deferred lets a test cancel the
     * lambda or read how it completed.
     */
    static Deferred<?> go(Object lambda) {
        return BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (Function2) lambda);
    }

    /**
     * Blocks the test thread until body, invoked with value as its argument, finishes; the
     * continuation from runBlocking is passed through so the body may suspend.
     */
    static void emit(SuspendLambda body, Object value) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> body.invoke(value, c));
    }

    @Test
    public void capabilityQueries() {
        // c is changed through its shadow after w wraps it, so the assertions below pass only if w
        // reads c on each query rather than at construction; none wraps characteristics that never
        // get any AE modes.
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        CameraCharacteristicsWrapper w = new CameraCharacteristicsWrapper(c);
        CameraCharacteristicsWrapper none = new CameraCharacteristicsWrapper(ShadowCameraCharacteristics.newCameraCharacteristics());
        shadowOf(c).set(CONTROL_AE_AVAILABLE_MODES, new int[] {0, 1, 2});
        shadowOf(c).set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {3});
        assertTrue(AndroidUtils.getAfAvailableModes(w).contains(3));
        assertFalse(AndroidUtils.getAfAvailableModes(w).contains(0));
        // The test expects mode 0 here even though no AWB key was ever set on c.
        assertTrue(AndroidUtils.getAwbAvailableModes(w).contains(0));
        assertFalse(AndroidUtils.getAeAvailableModes(w).contains(3));
        // Mode 2 is listed in {0,1,2} and comes back unchanged; 5 is not listed and resolves to 1;
        // with no AE modes at all, none resolves to 0.
        assertEquals(2, AndroidUtils.resolveAeMode(w, 2));
        assertEquals(1, AndroidUtils.resolveAeMode(w, 5));
        assertEquals(0, AndroidUtils.resolveAeMode(none, 1));
        // With AE modes {0,1,2} external flash is unsupported; once the list becomes {0,5} it is
        // reported as supported.
        assertFalse(AndroidUtils.supportsExternalFlashAeMode(w));
        shadowOf(c).set(CONTROL_AE_AVAILABLE_MODES, new int[] {0, 5});
        assertTrue(AndroidUtils.supportsExternalFlashAeMode(w));
        // Before the dynamic-range key is set the shared DefaultDynamicRanges instance is
        // returned; after it is set, the result's wrapper holds the very same DynamicRangeProfiles
        // object.
        assertSame(DefaultDynamicRanges.INSTANCE, AndroidUtils.getDynamicRangeProfiles(w));
        DynamicRangeProfiles p = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, DynamicRangeProfiles.HLG10, 0});
        shadowOf(c).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, p);
        assertSame(p, ((DynamicRangeProfilesWrapper) AndroidUtils.getDynamicRangeProfiles(w).value).profiles);
        // Context whose getDeviceId is 5, used to check whether createCameraXConfig copies the
        // device id.
        Context device = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public int getDeviceId() {
                return 5;
            }
        };
        assertEquals(5, AndroidUtils.createCameraXConfig(device).idHolder.deviceId);
        // After Ui.sdk(30) the config carries device id 0, and the dynamic-range lookup falls back
        // to the default although the key is still set.
        Ui.sdk(30);
        assertEquals(0, AndroidUtils.createCameraXConfig(device).idHolder.deviceId);
        assertSame(DefaultDynamicRanges.INSTANCE, AndroidUtils.getDynamicRangeProfiles(w));
        // After Ui.sdk(27) external flash is reported unsupported although the AE modes still
        // contain 5.
        Ui.sdk(27);
        assertFalse(AndroidUtils.supportsExternalFlashAeMode(w));
    }

    @Test
    public void deviceChecksAndQuirks() {
        // Brand SAMSUNG matches Samsung, so the brand test ignores case; the lowercase model
        // sm-a515f counts as a limited device while SM-A525F does not.
        ShadowBuild.setManufacturer("unknown");
        ShadowBuild.setBrand("SAMSUNG");
        ShadowBuild.setModel("sm-a515f");
        assertTrue(AndroidUtils.isDeviceBrand("Samsung"));
        assertTrue(AndroidUtils.isSamsungLimitedDevice());
        ShadowBuild.setModel("SM-A525F");
        assertFalse(AndroidUtils.isSamsungLimitedDevice());
        // Pixel 7 from manufacturer Google qualifies but Pixel 7a does not, so a model that only
        // starts with a listed name is rejected.
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setModel("Pixel 7");
        assertTrue(AndroidUtils.isExtraSurfaceComboDevice());
        ShadowBuild.setModel("Pixel 7a");
        assertFalse(AndroidUtils.isExtraSurfaceComboDevice());
        // With brand x and manufacturer Google, model SM-A515F is no longer a limited device.
        ShadowBuild.setBrand("x");
        ShadowBuild.setModel("SM-A515F");
        assertFalse(AndroidUtils.isSamsungLimitedDevice());
        // SoC manufacturer Spreadtrum with hardware sp9863a is recognized; after Ui.sdk(30) the
        // same values are not, yet manufacturer itel, and then hardware UMS512 alone, are still
        // recognized at that level.
        ShadowBuild.setSystemOnChipManufacturer("Spreadtrum");
        ShadowBuild.setHardware("sp9863a");
        assertTrue(AndroidUtils.isUnisocHardware());
        Ui.sdk(30);
        assertFalse(AndroidUtils.isUnisocHardware());
        ShadowBuild.setManufacturer("itel");
        assertTrue(AndroidUtils.isUnisocHardware());
        ShadowBuild.setManufacturer("x");
        ShadowBuild.setHardware("UMS512");
        assertTrue(AndroidUtils.isUnisocHardware());
        // A CompatHolder built from byte 5 holds a CloseCameraDeviceOnCameraGraphCloseQuirk, while
        // byte 23 gives null.
        assertTrue(new CompatHolder((byte) 5).value instanceof CloseCameraDeviceOnCameraGraphCloseQuirk);
        assertNull(new CompatHolder((byte) 23).value);
    }

    @Test
    public void streamConfigurationGetters() {
        // Three output configurations: format 34 at 640x480, and format 35 at 640x480 and at
        // 4000x3000, with minimum frame durations given only for the two format-35 sizes.
        StreamConfigurationMap map = new StreamConfigurationMap(
                new StreamConfiguration[] {new StreamConfiguration(34, 640, 480, false), new StreamConfiguration(35, 640, 480, false),
                        new StreamConfiguration(35, 4000, 3000, false)},
                new StreamConfigurationDuration[] {new StreamConfigurationDuration(35, 640, 480, 33_000_000L),
                        new StreamConfigurationDuration(35, 4000, 3000, 100_000_000L)},
                new StreamConfigurationDuration[0], null, null, null, null, null, null, null, null, null, null, null, null, null, null, true);
        CompatHolder h = new CompatHolder(map, (byte) 0);
        // getOutputSizes(35) lists only 640x480 while 4000x3000 shows up under
        // getHighResolutionSizes(35), so the two getters split format 35's sizes between them.
        assertArrayEquals(new Integer[] {34, 35}, h.getOutputFormats());
        assertArrayEquals(new Size[] {new Size(640, 480)}, h.getOutputSizes(35));
        assertArrayEquals(new Size[] {new Size(4000, 3000)}, h.getHighResolutionSizes(35));
        assertEquals(33_000_000L, h.getMinFrameDuration(35, new Size(640, 480)));
        // A holder built on a null map returns null from each array getter and 0 for the minimum
        // frame duration.
        CompatHolder empty = new CompatHolder(null, (byte) 0);
        assertNull(empty.getOutputFormats());
        assertNull(empty.getOutputSizes(35));
        assertNull(empty.getHighResolutionSizes(35));
        assertEquals(0L, empty.getMinFrameDuration(35, new Size(1, 1)));
        // Replacing the map's private mAllOutputFormats first with null and then with a table
        // holding only key 256 makes getOutputFormats return null both times, and the two rounds
        // leave two log entries under StreamConfigurationMapCompatBaseImpl.
        SparseIntArray jpeg = new SparseIntArray();
        jpeg.put(256, 1);
        for (SparseIntArray formats : new SparseIntArray[] {null, jpeg}) {
            ReflectionHelpers.setField(map, "mAllOutputFormats", formats);
            assertNull(h.getOutputFormats());
        }
        assertEquals(2, ShadowLog.getLogsForTag("StreamConfigurationMapCompatBaseImpl").size());
    }

    @Test
    public void stillCaptureRequestsQueueSubmitAndDrop() {
        CompletableDeferred<Object> answer = CompletableDeferredKt.CompletableDeferred(null);
        List<Object> submitted = new ArrayList<>();
        // The submitter records each request and the camera control it was given, and returns the
        // shared answer deferred, whose value later becomes the request's result.
        StillCaptureRequestControl control = new StillCaptureRequestControl((r, cam, c) -> {
            submitted.add(r);
            submitted.add(cam);
            return answer;
        });
        UseCaseCameraRequestControl a = new UseCaseCameraRequestControl();
        UseCaseCameraRequestControl b = new UseCaseCameraRequestControl();
        StillCaptureRequest r1 = new StillCaptureRequest();
        StillCaptureRequest r2 = new StillCaptureRequest();
        StillCaptureRequest r3 = new StillCaptureRequest();
        // While the test holds control.c through tryLock, the coroutine for r1 adds nothing to e;
        // after unlock and with d set to a, queuing r2 leaves e holding r1 then r2 in that order.
        control.c.tryLock(null);
        go(new CameraCoroutine(control, a, r1, null));
        assertTrue(control.e.isEmpty());
        control.c.unlock(null);
        control.d = a;
        go(new CameraCoroutine(control, a, r2, null));
        assertEquals(List.of(r1, r2), control.e);
        // r3 is aimed at b, which differs from d, so it skips e and goes straight to the submitter
        // together with d, which is a.
        go(new CameraCoroutine(control, b, r3, null));
        assertEquals(List.of(r3, a), submitted);
        // Completing answer completes r3's result with the same value.
        answer.complete("done");
        assertEquals("done", r3.result.getCompleted());
        // When a's surface setup completes with false and d is cleared, e keeps both requests;
        // once d is b and b's surface setup completes with true, e is emptied.
        go(new CameraCoroutine(control, null));
        a.surfaceSetup.complete(false);
        control.d = null;
        go(new CameraCoroutine(control, null));
        assertEquals(2, control.e.size());
        control.d = b;
        go(new CameraCoroutine(control, null));
        b.surfaceSetup.complete(true);
        assertTrue(control.e.isEmpty());
        // With r1 queued again and c held, the kind-20 lambda leaves e as it is until c is
        // unlocked, after which e is empty.
        control.e.add(r1);
        control.c.tryLock(null);
        go(new SuspendLambda(control, null, (byte) 20));
        assertEquals(1, control.e.size());
        control.c.unlock(null);
        assertTrue(control.e.isEmpty());
    }

    @Test
    public void openingCameraReportsFailures() {
        Context app = RuntimeEnvironment.getApplication();
        // Only camera id 0 is registered with the shadow camera manager, so the later attempt to
        // open 9 fails.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        CameraDevice[] opened = {null};
        AndroidCameraState callback = new AndroidCameraState() {
            @Override
            public void onOpened(CameraDevice device) {
                opened[0] = device;
            }

            @Override
            public void onDisconnected(CameraDevice device) {}

            @Override
            public void onError(CameraDevice device, int error) {}
        };
        // The kind-4 lambda opens camera 0 through services built on a View; opened[0] is checked
        // only after Ui.idle has run.
        go(new SuspendLambda(new CameraOpenerHolder(new ViewServices(new View(app))), "0", callback, null, (byte) 4));
        Ui.idle();
        assertNotNull(opened[0]);
        // Opening the unknown id 9 leaves a CAMERA2_EXCEPTION closing reason with error value 7 on
        // the callback and one log entry under tag CXCP.
        go(new SuspendLambda(new CameraOpenerHolder(new ViewServices(new View(app))), "9", callback, null, (byte) 4));
        assertEquals(ClosedReason.CAMERA2_EXCEPTION, callback.closing.reason);
        assertEquals(7, callback.closing.error.value);
        assertEquals(1, ShadowLog.getLogsForTag("CXCP").size());
    }

    @Test
    public void presenceFirstSetTriggersFreshQuery() throws Exception {
        // The source's query function always returns the list fresh, which makes it visible when
        // an emitted list is replaced by a new query.
        CameraPresenceSource source = new CameraPresenceSource(GlobalScope.INSTANCE, c -> List.of("fresh"));
        Ref.BooleanRef firstSet = new Ref.BooleanRef();
        firstSet.element = true;
        // firstSet starts true; emitting a while Z is false leaves cameras null, and once Z is
        // true, emitting b stores the fresh query result instead and clears firstSet, after which
        // emitted lists such as c are stored as given.
        SuspendLambda body = new SuspendLambda(source, firstSet, null, (byte) 13);
        emit(body, List.of("a"));
        assertNull(source.cameras);
        source.Z.set(true);
        emit(body, List.of("b"));
        assertEquals(List.of("fresh"), source.cameras);
        assertFalse(firstSet.element);
        emit(body, List.of("c"));
        assertEquals(List.of("c"), source.cameras);
    }

    @Test
    public void pruningQueueRunsOneItemAtATime() throws Exception {
        List<Object> done = new ArrayList<>();
        CompletableDeferred<Object> gate = CompletableDeferredKt.CompletableDeferred(null);
        // The processor records each item and then suspends on gate, so only one item can be in
        // progress until gate completes.
        PruningProcessingQueue queue = new PruningProcessingQueue((item, c) -> {
            done.add(item);
            return gate.await((Continuation) c);
        });
        // The kind-14 lambda runs the queue loop; sending x and y through e processes x at once,
        // while y is processed only after gate completes.
        Deferred<?> run = go(new SuspendLambda(queue, null, (byte) 14));
        for (String item : new String[] {"x", "y"}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> queue.e.send(item, c));
        }
        assertEquals(List.of("x"), done);
        gate.complete(null);
        assertEquals(List.of("x", "y"), done);
        // Cancelling the running loop closes e for sending and leaves a CancellationException as
        // its completion cause.
        run.cancel(null);
        assertTrue(queue.e.isClosedForSend());
        assertTrue(run.getCompletionExceptionOrNull() instanceof java.util.concurrent.CancellationException);
        // gate is already complete, so this processor returns at once; closing e with boom while f
        // still holds z empties f and ends the loop with that same exception.
        PruningProcessingQueue failing = new PruningProcessingQueue((item, c) -> gate.await((Continuation) c));
        run = go(new SuspendLambda(failing, null, (byte) 14));
        failing.f.add("z");
        IllegalStateException boom = new IllegalStateException("boom");
        failing.e.close(boom);
        assertTrue(failing.f.isEmpty());
        assertSame(boom, run.getCompletionExceptionOrNull());
    }

    @Test
    public void dispatchTaskPicksPath() {
        List<Object> calls = new ArrayList<>();
        DispatchTarget target = new DispatchTarget() {
            @Override
            public void runPrimary(SessionConfig request, long timeout, Completion future) {
                calls.addAll(List.of("primary", request, timeout, future));
            }

            @Override
            public void runSecondary(SessionConfig request, long timeout, Completion future) {
                calls.addAll(List.of("secondary", request, timeout, future));
            }
        };
        // Every proxy method returns true only when its first argument is the proxy itself, so
        // equals holds for the same instance when the recorded call lists are compared.
        SessionConfig request = (SessionConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SessionConfig.class}, (p, m, args) -> args != null && args[0] == p);
        Completion future = new Completion() {};
        // Kind 0 calls runPrimary and kind 2 calls runSecondary, each passing request, timeout and
        // future unchanged.
        new DispatchTask(target, request, 5L, future, (byte) 0).run();
        new DispatchTask(target, request, 6L, future, (byte) 2).run();
        assertEquals(List.of("primary", request, 5L, future, "secondary", request, 6L, future), calls);
    }
}
