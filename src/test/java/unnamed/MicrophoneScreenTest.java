/*
 * Robolectric tests of the microphone level screen and of the AudioLevelCollector flow. `feed`
 * installs a shadow audio source that fills each read with a square wave of the given amplitude,
 * and keeps the AudioRecord it was created for. Tests can then check that the record was stopped
 * and released. `open` starts the activity and navigates to the screen. `await` polls the text
 * tree until the expected line shows. Ui.dispose runs after each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioRecord;
import android.os.Parcel;
import android.view.View;
import java.util.Arrays;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioRecord;

@RunWith(RobolectricTestRunner.class)
public class MicrophoneScreenTest {
    MainActivity activity;
    View root;
    AudioRecord record;

    @After
    public void dispose() {
        Ui.dispose();
    }

    void feed(short amplitude) {
        ShadowAudioRecord.setSourceProvider(r -> {
            record = r;
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                    for (int i = 0; i < size; i++) {
                        // Samples alternate between +amplitude and -amplitude, so the RMS equals
                        // the amplitude: 32767 gives RMS 32767 and 0 dB.
                        buffer[offset + i] = (short) (i % 2 == 0 ? amplitude : -amplitude);
                    }
                    return size;
                }
            };
        });
    }

    void open() {
        activity = Ui.start();
        root = activity.getWindow().getDecorView();
        Ui.click(root, "Camera & Microphone");
    }

    void await(String text) throws InterruptedException {
        // Tries up to 100 times, sleeping 50 ms and idling between checks. The assertion message
        // is the full text list.
        for (int i = 0; i < 100 && Ui.find(root, text) == null; i++) {
            Thread.sleep(50);
            Ui.idle();
        }
        assertTrue(Ui.texts(root).toString(), Ui.texts(root).contains(text));
    }

    @Test
    public void showsLevelAndReleasesRecorderOnLeave() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        feed((short) 32767);
        open();
        await("Level: 0.0 dB");
        await("RMS: 32767.0");
        Ui.click(root, "Back");
        // Waits for the record to become uninitialized after leaving the screen, then checks it is
        // both stopped and released.
        for (int i = 0; i < 100 && record.getState() != AudioRecord.STATE_UNINITIALIZED; i++) {
            Thread.sleep(50);
        }
        assertEquals(AudioRecord.RECORDSTATE_STOPPED, record.getRecordingState());
        assertEquals(AudioRecord.STATE_UNINITIALIZED, record.getState());
    }

    @Test
    public void asksForPermissionThenShowsLevel() throws Exception {
        feed((short) 32767);
        open();
        await("The microphone permission is needed to show the level.");
        // Without the permission the screen shows the notice and requests RECORD_AUDIO only.
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Delivers request code 1 with result 0, which is PackageManager.PERMISSION_GRANTED, after
        // the grant is in place. Levels should then start.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{0});
        await("Level: 0.0 dB");
    }

    AudioLevel level(int amplitude) throws InterruptedException {
        feed((short) amplitude);
        return (AudioLevel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(new AudioLevelCollector(), c));
    }

    @Test
    public void levelRules() throws Exception {
        AudioLevel tenth = level(3277);
        assertEquals(3277, tenth.getRms(), 0);
        // 3277 is about a tenth of full scale: 20 * log10(3277 / 32767) is about -20 dB. Amplitude
        // 2 gives about -84.29 dB.
        assertEquals(-20, tenth.getDb(), 0.01);
        assertEquals(-84.29, level(2).getDb(), 0.01);
        // Amplitudes 1 and 0 are both expected to report -96 dB.
        assertEquals(new AudioLevel(1, -96), level(1));
        assertEquals(new AudioLevel(0, -96), level(0));
    }

    @Test
    public void aSlowCollectorOnOneThreadStillGetsEveryLevel() throws Exception {
        feed((short) 3277);
        // runBlocking collects on a single thread, and 100 levels must arrive within 5 s. Once
        // take ends the flow, the record must be released.
        Object taken = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> TimeoutKt.withTimeout(5000, (s, c2) -> FlowKt.count(FlowKt.take(new AudioLevelCollector(), 100), c2), c));
        assertEquals(100, taken);
        assertEquals(AudioRecord.STATE_UNINITIALIZED, record.getState());
    }

    /**
     * Shadow whose native setup returns -1, so the AudioRecord fails to initialize. The screen
     * must then show the error text.
     */
    @Implements(AudioRecord.class)
    public static class FailingRecord {
        @Implementation
        protected int native_setup(Object a, Object b, int[] c, int d, int e, int f, int g, int[] h, Parcel i, long j, int k, int l) {
            return -1;
        }
    }

    @Test
    @Config(shadows = FailingRecord.class)
    public void recorderThatCannotStartShowsError() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        await("Unable to initialize AudioRecord");
    }
}
