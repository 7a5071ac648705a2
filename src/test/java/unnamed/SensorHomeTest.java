/*
 * Drives MainActivity against Robolectric's sensor manager. Before each test an accelerometer and
 * a vendor-type sensor are registered. Tests start the app, click rows by their text, push events
 * to the registered listeners and read the visible texts back. After each test the composition
 * hosts are disposed. One test checks how SensorSpec derives its legacy and permission fields from
 * its last argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorHomeTest {
    private SensorManager manager;
    private MainActivity activity;

    @After
    public void dispose() {
        Ui.dispose();
    }

    @Before
    public void sensors() {
        manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        add(Sensor.TYPE_ACCELEROMETER, "BMI160", 39.2f);
        // Not a platform type constant; the home screen lists it under Other, labelled as a custom
        // sensor type.
        add(65537, "Wrist Tilt", 1f);
    }

    private void add(int type, String name, float range) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setName(name);
        shadowOf(sensor).setMaximumRange(range);
        // Set by reflection so the rows show "Acme" as the vendor.
        ReflectionHelpers.setField(sensor, "mVendor", "Acme");
        shadowOf(manager).addSensor(sensor);
    }

    private List<String> open(String row, float... values) {
        Ui.click(activity.host, row);
        // The screen state holds the opened Sensor, and the event targets that sensor.
        Sensor sensor = (Sensor) activity.screen.getValue();
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1L).build());
        // Lets the UI recompose with the new values before the texts are read.
        Ui.idle();
        return Ui.texts(activity.host);
    }

    @Test
    public void startShowsHomeAndEveryScreenReturnsHome() {
        activity = Ui.start();
        assertNotNull(Ui.find(activity.host, "SensorHub"));
        // Each screen must hide the home's "Motion" header and return home both through its Back
        // row and through system back.
        for (String screen : new String[]{"Device Features", "Actuators", "Camera & Microphone"}) {
            Ui.click(activity.host, screen);
            assertNull(Ui.find(activity.host, "Motion"));
            Ui.click(activity.host, "Back");
            Ui.click(activity.host, screen);
            activity.onBackPressed();
            Ui.idle();
            assertNotNull(Ui.find(activity.host, "Motion"));
        }
    }

    @Test
    public void homeListsRowsUnderCategoriesInCatalogueOrder() {
        activity = Ui.start();
        List<String> texts = Ui.texts(activity.host);
        int last = -1;
        for (String text : new String[]{"Motion", "Accelerometer", "Acme • range 39.2 • BMI160", "Gyroscope", "Gyroscope (Uncalibrated)",
                "Position & Pose", "Orientation (legacy)", "Heading", "Environment", "Device Temperature (legacy)", "Activity & Body",
                "Off-body Detect", "Other", "Wrist Tilt", "Acme • range 1.0 • custom sensor type 65537"}) {
            // Strictly increasing indexes prove the order; a missing text gives -1 and fails.
            assertTrue(text, texts.indexOf(text) > last);
            last = texts.indexOf(text);
        }
        assertEquals(texts.indexOf("Gyroscope") + 1, texts.indexOf("Gyroscope (Uncalibrated)"));
        assertEquals(1f, ((View) Ui.find(activity.host, "Accelerometer").getParent()).getAlpha(), 0);
        // No gyroscope is registered, so its row is dimmed to 0.38 while the accelerometer's stays
        // opaque, and clicking it stays on home.
        assertEquals(0.38f, ((View) Ui.find(activity.host, "Gyroscope").getParent()).getAlpha(), 1e-6);
        Ui.click(activity.host, "Gyroscope");
        assertNotNull(Ui.find(activity.host, "Motion"));
    }

    @Test
    public void liveValuesAreLabelledAndLeavingUnregisters() {
        activity = Ui.start();
        List<String> texts = open("Accelerometer", 0.5f, 9.75f, -1f);
        // Values are labelled X, Y and Z with the unit, and -1f prints as "-1.0".
        assertTrue(texts.toString(), texts.containsAll(List.of("BMI160", "X: 0.5 m/s²", "Y: 9.75 m/s²", "Z: -1.0 m/s²")));
        assertFalse(shadowOf(manager).getListeners().isEmpty());
        Ui.click(activity.host, "Back");
        // Leaving through Back must unregister the listener, and so must system back at 402.
        assertTrue(shadowOf(manager).getListeners().isEmpty());
        // An unknown type falls back to indexed labels v0 and v1.
        assertTrue(open("Wrist Tilt", 1f, 2f).containsAll(List.of("v0: 1.0", "v1: 2.0")));
        activity.onBackPressed();
        Ui.idle();
        assertTrue(shadowOf(manager).getListeners().isEmpty());
    }

    @Test
    public void failedRegistrationShowsItsMessage() {
        // Every registration fails, so the screen must show the message that names the sensor.
        shadowOf(manager).setForceListenersToFail(true);
        activity = Ui.start();
        assertTrue(open("Accelerometer", 1f).contains("Unable to register listener for BMI160"));
    }

    @Test
    public void defaultsMaskLeavesOutPermissionAndLegacy() {
        SensorPermission body = SensorPermission.BODY_SENSORS;
        SensorSpec legacy = new SensorSpec(7, "T", "E", List.of("t"), "°C", body, 32);
        SensorSpec permitted = new SensorSpec(21, "H", "A", List.of("b"), "bpm", body, 64);
        SensorSpec plain = new SensorSpec(1, "A", "M", List.of("x"), "", body, 96);
        // The test expects 32 to mean legacy with no permission, 64 to keep the given permission,
        // and 96 to give neither.
        assertTrue(legacy.legacy);
        assertNull(legacy.permission);
        assertFalse(permitted.legacy);
        assertEquals(body, permitted.permission);
        assertFalse(plain.legacy);
        assertNull(plain.permission);
    }
}
