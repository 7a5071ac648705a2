package unnamed;

/** A library implementation chosen by API level (CompatHolder kind 21): kind 24 for API 28 and newer, 25 before. */
public final class VersionedImpl {
    public final byte kind;

    public VersionedImpl(byte kind) {
        this.kind = kind;
    }
}
