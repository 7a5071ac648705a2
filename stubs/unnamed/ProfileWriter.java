package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for profileinstaller's DeviceProfileWriter: what one install has read and made, and
 * the profile version this device wants (null where the device takes no profile).
 */
public final class ProfileWriter {
    public final Executor executor;
    public final ProfileDiagnostics diagnostics;
    public final String apkName;
    public final File targetFile;
    public final byte[] desiredVersion;
    public DexProfileData[] profileData;
    public byte[] transcodedProfile;
    public boolean deviceSupportsAot;

    /**
     * The assets argument is not kept here, whereas DeviceProfileWriter stores its AssetManager.
     */
    public ProfileWriter(AssetManager assets, Executor executor, ProfileDiagnostics diagnostics, String apkName, File targetFile) {
        this.executor = executor;
        this.diagnostics = diagnostics;
        this.apkName = apkName;
        this.targetFile = targetFile;
        this.desiredVersion = desiredVersion(Build.VERSION.SDK_INT);
    }

    /** The profile format of each level: N and N_MR1, O, O_MR1, P to R, S to V; none outside 24..35. */
    private static byte[] desiredVersion(int sdk) {
        if (sdk < 24 || sdk > 35) {
            return null;
        }
        return sdk <= 25 ? Sentinels.V001_N : sdk == 26 ? Sentinels.V005_O : sdk == 27 ? Sentinels.V009_O_MR1
                : sdk <= 30 ? Sentinels.V010_P : Sentinels.V015_S;
    }

    /** Opens an uncompressed asset; a missing or compressed one throws FileNotFoundException. */
    public FileInputStream openAsset(AssetManager assets, String name) throws IOException {
        return assets.openFd(name).createInputStream();
    }

    /** Hands the result to the diagnostics on the executor. */
    public void result(int code, Object data) {
        executor.execute(() -> diagnostics.onResultReceived(code, data));
    }
}
