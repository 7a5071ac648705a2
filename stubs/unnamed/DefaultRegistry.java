package unnamed;

/** A composition local's default (DefaultLocalProvider kind 13): an empty registry. */
public final class DefaultRegistry {
}
