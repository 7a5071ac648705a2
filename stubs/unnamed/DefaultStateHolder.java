package unnamed;

/** A composition local's default (DefaultLocalProvider kind 5): a fresh holder with nothing set. */
public final class DefaultStateHolder {
}
