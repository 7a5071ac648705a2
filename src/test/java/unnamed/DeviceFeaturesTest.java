/*
 * Robolectric tests for the Device Features screen. Before each test, eight hardware features are
 * declared on the shadow package manager: the three "wifi." sub-features are absent and the other
 * five are present. The main activity is then started and the screen is opened by clicking its
 * label. Tests read the visible texts in tree order and check the availability count, the rows
 * grouped under category headers, search filtering and the show-all switch. Ui.dispose runs after
 * each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceFeaturesTest {
    private MainActivity activity;

    @After
    public void dispose() {
        Ui.dispose();
    }

    @Before
    public void open() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // "wifi" itself does not start with "wifi.", so it counts as present. Only direct, aware
        // and rtt are absent, which gives the 5 available features the first test expects.
        for (String feature : new String[]{"camera", "camera.flash", "bluetooth", "wifi", "wifi.direct", "wifi.aware", "wifi.rtt", "touchscreen"}) {
            shadowOf(packages).setSystemFeature("android.hardware." + feature, !feature.startsWith("wifi."));
        }
        activity = Ui.start();
        Ui.click(activity.host, "Device Features");
    }

    private List<String> search(String query) {
        Ui.first(activity.host, EditText.class).setText(query);
        Ui.idle();
        List<String> texts = Ui.texts(activity.host);
        // Drops the first seven texts. In the initial screen these are "Back", the title, the
        // count line, the search hint, two empty strings and the switch label, so the list starts
        // at the first category header.
        return texts.subList(7, texts.size());
    }

    private float alpha(String text) {
        // Alpha is read from the parent of the matched text, the row that holds it. Available rows
        // are expected at 1 and unavailable ones at 0.5.
        return ((View) Ui.find(activity.host, text).getParent()).getAlpha();
    }

    @Test
    public void showsAvailableFeaturesAndReturnsHome() {
        assertEquals(List.of("Back", "Device Features", "5 of 29 features available", "Search features", "", "", "Show all features",
                "Camera", "Camera", "android.hardware.camera", "Camera Flash", "android.hardware.camera.flash",
                "Connectivity", "Bluetooth", "android.hardware.bluetooth", "Wi-Fi", "android.hardware.wifi",
                "Input & Output", "Touchscreen", "android.hardware.touchscreen"), Ui.texts(activity.host));
        Ui.click(activity.host, "Back");
        assertNotNull(Ui.find(activity.host, "Motion"));
    }

    @Test
    public void searchAndSwitchFilterTheRows() {
        List<String> all = search("");
        // A query of only spaces must give the same rows as an empty query.
        assertEquals(all, search("  "));
        // Matching ignores case and keeps the row's category header. The identifiers are not
        // searched: "hardware" appears in every shown identifier yet matches nothing.
        assertEquals(List.of("Connectivity", "Wi-Fi", "android.hardware.wifi"), search("wI-f"));
        assertEquals(List.of(), search("hardware"));
        // Turning the switch on adds the unavailable features. The count line must still read 5 of
        // 29.
        Ui.first(activity.host, Switch.class).performClick();
        Ui.idle();
        List<String> texts = search("");
        int last = -1;
        for (String header : new String[]{"Camera", "Connectivity", "Telephony", "Biometrics", "Input & Output"}) {
            // lastIndexOf is used because "Camera" is both a header and a feature name. Each
            // header must come after the previous one.
            assertTrue(header, texts.lastIndexOf(header) > last);
            last = texts.lastIndexOf(header);
        }
        assertNotNull(Ui.find(activity.host, "5 of 29 features available"));
        assertEquals(List.of("Connectivity", "Wi-Fi", "android.hardware.wifi", "Wi-Fi Direct"), search("WI-FI").subList(0, 4));
        assertEquals(1f, alpha("Wi-Fi"), 0);
        assertEquals(0.5f, alpha("Wi-Fi Direct"), 0);
    }
}
