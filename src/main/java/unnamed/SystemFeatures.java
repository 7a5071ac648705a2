/*
 * Reports which hardware features the device has, from a fixed catalogue of Android feature names,
 * each with a display label and a category. queryFeatures walks the catalogue in order, asks the
 * PackageManager about each name and returns one availability record per entry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SystemFeatures {
    /**
     * Each entry holds a label, then a system feature name, then a category. The category strings
     * group related entries, and queryFeatures reports the entries in list order.
     */
    public static final List FEATURES = Lists.listOf(new HardwareFeature[]{new HardwareFeature("Camera", "android.hardware.camera", "Camera"), new HardwareFeature("Front-facing Camera", "android.hardware.camera.front", "Camera"), new HardwareFeature("Any Camera", "android.hardware.camera.any", "Camera"), new HardwareFeature("Camera Flash", "android.hardware.camera.flash", "Camera"), new HardwareFeature("External Camera", "android.hardware.camera.external", "Camera"), new HardwareFeature("AR Camera", "android.hardware.camera.ar", "Camera"), new HardwareFeature("Bluetooth", "android.hardware.bluetooth", "Connectivity"), new HardwareFeature("Bluetooth Low Energy", "android.hardware.bluetooth_le", "Connectivity"), new HardwareFeature("NFC", "android.hardware.nfc", "Connectivity"), new HardwareFeature("NFC Host Card Emulation", "android.hardware.nfc.hce", "Connectivity"), new HardwareFeature("Wi-Fi", "android.hardware.wifi", "Connectivity"), new HardwareFeature("Wi-Fi Direct", "android.hardware.wifi.direct", "Connectivity"), new HardwareFeature("Wi-Fi Aware", "android.hardware.wifi.aware", "Connectivity"), new HardwareFeature("Wi-Fi RTT (indoor positioning)", "android.hardware.wifi.rtt", "Connectivity"), new HardwareFeature("Ethernet", "android.hardware.ethernet", "Connectivity"), new HardwareFeature("Telephony Radio", "android.hardware.telephony", "Telephony"), new HardwareFeature("GSM Telephony", "android.hardware.telephony.gsm", "Telephony"), new HardwareFeature("CDMA Telephony", "android.hardware.telephony.cdma", "Telephony"), new HardwareFeature("Fingerprint Sensor", "android.hardware.fingerprint", "Biometrics"), new HardwareFeature("Face Authentication", "android.hardware.biometrics.face", "Biometrics"), new HardwareFeature("Iris Authentication", "android.hardware.biometrics.iris", "Biometrics"), new HardwareFeature("Microphone", "android.hardware.microphone", "Input & Output"), new HardwareFeature("USB Host", "android.hardware.usb.host", "Input & Output"), new HardwareFeature("USB Accessory", "android.hardware.usb.accessory", "Input & Output"), new HardwareFeature("Infrared Blaster", "android.hardware.consumerir", "Input & Output"), new HardwareFeature("Touchscreen", "android.hardware.touchscreen", "Input & Output"), new HardwareFeature("Multi-touch Touchscreen", "android.hardware.touchscreen.multitouch", "Input & Output"), new HardwareFeature("Gamepad", "android.hardware.gamepad", "Input & Output"), new HardwareFeature("High-performance VR", "android.hardware.vr.high_performance", "Input & Output")});

    public static ArrayList queryFeatures(Context context) {
        // Fails fast with a NullPointerException when context is null, before any lookup is made.
        context.getClass();
        // The PackageManager is fetched once and reused for every feature query.
        PackageManager packageManager = context.getPackageManager();
        List list = FEATURES;
        // The initial capacity comes from SizeHints applied to the catalogue, with 10 as its
        // second argument.
        ArrayList result = new ArrayList(SizeHints.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HardwareFeature feature = (HardwareFeature) it.next();
            String featureName = feature.featureName;
            // hasSystemFeature is asked for each entry, so a feature the device lacks still
            // appears, with false. Each record keeps the label, category, name and result
            // together.
            result.add(new FeatureAvailability(feature.label, feature.category, featureName, packageManager.hasSystemFeature(featureName)));
        }
        return result;
    }
}
