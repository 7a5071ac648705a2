package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for profileinstaller's ProfileVerifier: records in files/profileInstalled whether the
 * app is compiled with its profile (1), has one waiting for compilation (2) or has none (0), with
 * the install's lastUpdateTime and the current profile's size. A record of the same install is
 * kept unless the current profile was just written. Levels below 28, and 30, are not verified.
 */
public final class ProfileVerifier {
    /**
     * Nothing is returned here, whereas the library's ProfileVerifier gives back the
     * CompilationStatus it records.
     */
    public static void writeVerification(Context context, boolean currentProfileWritten) {
        if (Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT == 30) {
            return;
        }
        String packageName = context.getPackageName();
        long referenceSize = new File(new File("/data/misc/profiles/ref/", packageName), "primary.prof").length();
        long currentSize = new File(new File("/data/misc/profiles/cur/0/", packageName), "primary.prof").length();
        long lastUpdateTime;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        File record = new File(context.getFilesDir(), "profileInstalled");
        if (!currentProfileWritten && record.exists()) {
            try (DataInputStream in = new DataInputStream(new FileInputStream(record))) {
                in.readInt();
                if (in.readLong() == lastUpdateTime) {
                    return;
                }
            } catch (IOException e) {
                // an unreadable record is written again
            }
        }
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(record))) {
            out.writeInt(referenceSize > 0 ? 1 : currentSize > 0 ? 2 : 0);
            out.writeLong(lastUpdateTime);
            out.writeLong(currentSize);
        } catch (IOException e) {
            // the next run tries again
        }
    }
}
