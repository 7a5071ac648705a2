/*
 * Robolectric tests of the Actuators screen, driven through the activity's decor view. They cover
 * the brightness slider and its reset, the vibration buttons and the effects they send, a device
 * with no vibrator, and the flashlight switch with a flash camera, without one and with a torch
 * call that throws. Each test arranges the shadow hardware it needs, such as cameras or the
 * vibrator flag, before opening the screen, and dispose runs after each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActuatorsScreenTest {
    MainActivity activity;
    View root;
    /**
     * This CameraManager comes from the application; camera() adds its shadow cameras here.
     */
    CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);

    @After
    public void dispose() {
        // Runs after every test, whether it passed or failed.
        Ui.dispose();
    }

    void open() {
        activity = Ui.start();
        root = activity.getWindow().getDecorView();
        Ui.click(root, "Actuators");
    }

    void shows(String text) {
        assertTrue(Ui.texts(root).toString(), Ui.texts(root).contains(text));
    }

    float window() {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    /** Moves, as the user, the slider under the text. */
    void slide(String above, int progress) {
        View label = Ui.find(root, above);
        ViewGroup column = (ViewGroup) label.getParent();
        // The slider must be the label's next sibling in the same parent; the cast fails
        // otherwise.
        SeekBar bar = (SeekBar) column.getChildAt(column.indexOfChild(label) + 1);
        // fromUser true reproduces a drag by the user rather than a change made in code.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
        Ui.idle();
    }

    void camera(String id, boolean flash) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // FLASH_INFO_AVAILABLE is the only difference between the flash and non-flash cameras in
        // these tests.
        shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, flash);
        shadowOf(cameras).addCamera(id, characteristics);
    }

    @Test
    public void brightness() {
        open();
        shows("Overrides brightness for this app only, 50%");
        slide("Overrides brightness for this app only, 50%", 540);
        shows("Overrides brightness for this app only, 54%");
        // The window must hold the exact level the slider reports, within 1e-6.
        assertEquals(0.5492f, window(), 1e-6);
        Ui.click(root, "Use system brightness");
        // -1 is BRIGHTNESS_OVERRIDE_NONE, so the window follows the system again.
        assertEquals(-1f, window(), 0);
    }

    @Test
    public void brightnessRules() {
        activity = Ui.start();
        // This is written straight into the window's attributes before the screen opens. The check
        // below expects 0.559 to read as 55%, so the percentage is not rounded up.
        activity.getWindow().getAttributes().screenBrightness = 0.559f;
        root = activity.getWindow().getDecorView();
        Ui.click(root, "Actuators");
        shows("Overrides brightness for this app only, 55%");
        slide("Overrides brightness for this app only, 55%", 0);
        // Progress 0 must give 0.02 and 2%, so the lowest slider position never sets the window's
        // level to 0.
        shows("Overrides brightness for this app only, 2%");
        assertEquals(0.02f, window(), 0);
        // Leaving through Back must also give the window back to the system, through the screen's
        // dispose effect.
        Ui.click(root, "Back");
        assertEquals(-1f, window(), 0);
    }

    @Test
    public void vibration() {
        open();
        Vibrator vibrator = activity.getSystemService(VibratorManager.class).getDefaultVibrator();
        String[] labels = {"Click", "Double click", "Heavy click", "Tick"};
        int[] effects = {VibrationEffect.EFFECT_CLICK, VibrationEffect.EFFECT_DOUBLE_CLICK, VibrationEffect.EFFECT_HEAVY_CLICK, VibrationEffect.EFFECT_TICK};
        for (int i = 0; i < 4; i++) {
            Ui.click(root, labels[i]);
            // ShadowVibrator keeps the last effect's segments in a static field. The test reads it
            // by reflection and compares it with a freshly built predefined effect.
            assertEquals(((VibrationEffect.Composed) VibrationEffect.createPredefined(effects[i])).getSegments(),
                    ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments"));
        }
        Ui.click(root, "SOS pattern");
        // The pattern lasts 2700 ms in all, and repeat -1 means it plays once.
        assertEquals(2700, shadowOf(vibrator).getMilliseconds());
        assertEquals(-1, shadowOf(vibrator).getRepeat());
        slide("Custom pulse • amplitude 100%", 0);
        shows("Custom pulse • amplitude 0%");
        Ui.click(root, "Vibrate pulse");
        // Amplitude 0% still vibrates: the expected one-shot has amplitude 1, the floor
        // VibrateLambda applies.
        assertEquals(((VibrationEffect.Composed) VibrationEffect.createOneShot(200, 1)).getSegments(),
                ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments"));
    }

    @Test
    public void noVibrationMotor() {
        // This must run before open(), so the screen has no motor from its first composition.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).setHasVibrator(false);
        open();
        shows("This device has no vibration motor.");
        // No effect buttons are drawn.
        assertNull(Ui.find(root, "Click"));
    }

    @Test
    public void flashlight() {
        camera("0", false);
        // Camera 0 has no flash, so the checks below show that camera 1 is the one driven.
        camera("1", true);
        open();
        // noFlashUnit shows there is no Switch without a flash camera, so the first Switch here is
        // the torch's.
        Ui.first(root, Switch.class).performClick();
        Ui.idle();
        assertTrue(shadowOf(cameras).getTorchMode("1"));
        shows("Torch on (camera 1)");
        Ui.first(root, Switch.class).performClick();
        Ui.idle();
        assertFalse(shadowOf(cameras).getTorchMode("1"));
        shows("Torch off (camera 1)");
    }

    @Test
    public void noFlashUnit() {
        camera("0", false);
        open();
        shows("No camera with a flash unit was found.");
        assertNull(Ui.first(root, Switch.class));
    }

    /**
     * Replaces CameraManager's shadow for failingTorchCall only; every setTorchMode throws.
     */
    @Implements(CameraManager.class)
    public static class BusyTorch extends ShadowCameraManager {
        @Implementation
        @Override
        protected void setTorchMode(String id, boolean on) {
            throw new IllegalStateException("Torch in use");
        }
    }

    @Test
    @Config(shadows = BusyTorch.class)
    public void failingTorchCall() {
        camera("0", true);
        open();
        // Clicking twice checks that each failure leaves the switch off and the error shown.
        for (int i = 0; i < 2; i++) {
            Ui.first(root, Switch.class).performClick();
            Ui.idle();
            shows("Torch error: Torch in use");
            shows("Torch off (camera 0)");
            assertFalse(Ui.first(root, Switch.class).isChecked());
        }
    }
}
