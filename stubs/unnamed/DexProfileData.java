package unnamed;

/** Stand-in for profileinstaller's DexProfileData: one dex file's part of a profile. */
public final class DexProfileData {
    public final String apkName;
    public final String dexName;
    public final long checksum;
    public final int[] classes;
    public final int[] methods;

    public DexProfileData(String apkName, String dexName, long checksum, int[] classes, int[] methods) {
        this.apkName = apkName;
        this.dexName = dexName;
        this.checksum = checksum;
        this.classes = classes;
        this.methods = methods;
    }
}
