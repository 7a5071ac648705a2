package unnamed;

/** A composition local's default (DefaultLocalProvider kind 18): an empty container. */
public final class StateContainer {
}
