package unnamed;

/** A composition local's default (DefaultLocalProvider kind 8): a fresh holder with nothing set. */
public final class DefaultHolder {
}
