/*
 * Sets up Robolectric's hardware, runs the app, optionally navigates to a screen, prints what is
 * visible and renders it to a PNG. Sensors, features, the flash camera, the audio permission and
 * the audio source are all set before Ui.start, so they exist when the activity is created.
 * Printing walks the view tree in child order. Rendering then measures and lays out the decor view
 * at a fixed size before drawing it into a bitmap.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command's runner (not a test: surefire's patterns leave it out). It gives
 * Robolectric's shadows a few sensors, features, a flash camera and a microphone, launches
 * MainActivity, clicks its way to the screen named by -Dscreen (a screen or a sensor's name),
 * prints the texts the screen shows and saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = sensor(Sensor.TYPE_ACCELEROMETER, "BMI160 Accelerometer", 39.2f);
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(sensor(Sensor.TYPE_LIGHT, "TSL2591 Light", 88000f));
        shadowOf(sensors).addSensor(sensor(Sensor.TYPE_STEP_COUNTER, "Step Counter", 1e9f));
        shadowOf(sensors).addSensor(sensor(65_537, "Vendor Wrist Tilt", 1f));
        // Each of these features is reported as present by the package manager shadow.
        for (String feature : new String[]{"android.hardware.camera", "android.hardware.camera.flash", "android.hardware.bluetooth", "android.hardware.wifi", "android.hardware.touchscreen"}) {
            shadowOf(app.getPackageManager()).setSystemFeature(feature, true);
        }
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Camera "0" reports a flash, alongside the flash feature above.
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", flash);
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // A full-scale square wave: 0 dB.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++) {
                    // Alternates +32767 and -32767 in every requested slot and reports all of them
                    // as read.
                    buffer[offset + i] = (short) (i % 2 == 0 ? 32767 : -32767);
                }
                return size;
            }
        });

        MainActivity activity = Ui.start();
        // An empty value, the default, skips navigation and prints the home screen.
        String screen = System.getProperty("screen", "");
        View root = activity.getWindow().getDecorView();
        if (!screen.isEmpty()) {
            Ui.click(root, screen);
            // Only a sensor screen gets an event, with three values.
            if (activity.screen.getValue() instanceof Sensor) {
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor((Sensor) activity.screen.getValue()).setValues(new float[]{0.12f, 9.81f, -0.34f}).setTimestamp(1L).build());
            }
            // Lets about one second of real time pass between idles, so work running outside the
            // main looper can post results before printing.
            for (int i = 0; i < 10; i++) {
                Thread.sleep(100);
                Ui.idle();
            }
        }
        print(root);
        // Exact 1080x2400 specs and a layout at the origin give the draw the same bounds as the
        // bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        Bitmap bitmap = Bitmap.createBitmap(1080, 2400, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        // try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static Sensor sensor(int type, String name, float range) {
        Sensor sensor = ShadowSensor.newInstance(type);
        ShadowSensor shadow = Shadow.extract(sensor);
        shadow.setName(name);
        shadow.setMaximumRange(range);
        org.robolectric.util.ReflectionHelpers.setField(sensor, "mVendor", "Acme");
        return sensor;
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            // Switch extends TextView, so its checked state is appended to its text.
            String state = view instanceof android.widget.Switch ? (((android.widget.Switch) view).isChecked() ? " [on]" : " [off]") : "";
            System.out.println("  " + ((TextView) view).getText() + state);
        } else if (view instanceof android.widget.SeekBar) {
            // Progress is divided by 10 for the percentage: progress 500 prints "[slider 50.0%]".
            System.out.println("  [slider " + ((android.widget.SeekBar) view).getProgress() / 10f + "%]");
        }
        // Recurses into every child in order, whether or not the group itself was printed.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
