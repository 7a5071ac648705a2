package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Library constants and helpers kept under one name: profileinstaller's file magics, profile
 * versions, and its profile reader and transcoder (stand-ins: a plain body format of their own,
 * read back as written); kotlinx's REUSABLE_CLAIMED marker; Compose's Float converter and
 * IntSize.toSize.
 */
public final class Sentinels {
    public static final byte[] profileMagic = {'p', 'r', 'o', 0};
    public static final byte[] metadataMagic = {'p', 'r', 'm', 0};
    /**
     * These hold digit values; profileinstaller's profile and metadata versions are ASCII digit
     * characters followed by a zero byte.
     */
    static final byte[] V001_N = {0, 0, 1, 0};
    static final byte[] V005_O = {0, 0, 5, 0};
    static final byte[] V009_O_MR1 = {0, 0, 9, 0};
    static final byte[] V010_P = {0, 1, 0, 0};
    static final byte[] V015_S = {0, 1, 5, 0};
    static final byte[] METADATA_V001_N = {0, 0, 1, 0};
    static final byte[] METADATA_V002 = {0, 0, 2, 0};

    /** Marks a reusable continuation's waiter as claimed (FutureCompletion). */
    public static final Object CLAIMED = new Object();

    /** Float to and from its one-dimensional animation vector. */
    public static final TwoWayConverter floatConverter = new TwoWayConverter() { };

    /** IntSize (width << 32 | height) to Size (the two as float bits, width high). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    private static boolean isKnown(byte[] version) {
        for (byte[] known : new byte[][] {V001_N, V005_O, V009_O_MR1, V010_P, V015_S}) {
            if (Arrays.equals(known, version)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a profile body (after magic and version): the dex count, then for each dex its name,
     * checksum, class ids and hot method ids.
     */
    public static DexProfileData[] readProfile(InputStream stream, byte[] version, String apkName) throws IOException {
        if (!isKnown(version)) {
            throw new IllegalStateException("Unsupported version");
        }
        DataInputStream in = new DataInputStream(stream);
        DexProfileData[] profiles = new DexProfileData[in.readUnsignedByte()];
        for (int i = 0; i < profiles.length; i++) {
            profiles[i] = new DexProfileData(apkName, in.readUTF(), in.readLong(), readInts(in), readInts(in));
        }
        return profiles;
    }

    /**
     * Reads a metadata body (after magic and version): the dex count, then for each dex, in the
     * profile's order, its name and class ids, which replace the profile's.
     */
    public static DexProfileData[] readMetadata(InputStream stream, byte[] version, byte[] desiredVersion, DexProfileData[] profiles) throws IOException {
        if (Arrays.equals(version, METADATA_V001_N) && Arrays.equals(desiredVersion, V015_S)) {
            throw new IllegalStateException("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
        }
        if (!Arrays.equals(version, METADATA_V001_N) && !Arrays.equals(version, METADATA_V002)) {
            throw new IllegalStateException("Unsupported meta version");
        }
        DataInputStream in = new DataInputStream(stream);
        if (in.readUnsignedByte() != profiles.length) {
            throw new IllegalStateException("Mismatched number of dex files found in metadata");
        }
        DexProfileData[] merged = new DexProfileData[profiles.length];
        for (int i = 0; i < profiles.length; i++) {
            DexProfileData profile = profiles[i];
            if (!profile.dexName.equals(in.readUTF())) {
                throw new IllegalStateException("Order of dexfiles in metadata did not match baseline");
            }
            merged[i] = new DexProfileData(profile.apkName, profile.dexName, profile.checksum, readInts(in), profile.methods);
        }
        return merged;
    }

    /** Writes the profiles as readProfile reads them; false for a version it cannot write. */
    public static boolean transcodeProfile(OutputStream stream, byte[] version, DexProfileData[] profiles) throws IOException {
        if (!isKnown(version)) {
            return false;
        }
        DataOutputStream out = new DataOutputStream(stream);
        out.writeByte(profiles.length);
        for (DexProfileData profile : profiles) {
            out.writeUTF(profile.dexName);
            out.writeLong(profile.checksum);
            writeInts(out, profile.classes);
            writeInts(out, profile.methods);
        }
        out.flush();
        return true;
    }

    private static int[] readInts(DataInputStream in) throws IOException {
        int[] values = new int[in.readInt()];
        for (int i = 0; i < values.length; i++) {
            values[i] = in.readInt();
        }
        return values;
    }

    private static void writeInts(DataOutputStream out, int[] values) throws IOException {
        out.writeInt(values.length);
        for (int value : values) {
            out.writeInt(value);
        }
    }
}
