package unnamed;

/** Stand-in for a shared cache object that AndroidUtils keeps; nothing reads it. */
public final class CacheHolder {
}
