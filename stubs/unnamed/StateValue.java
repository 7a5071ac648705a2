package unnamed;

/** Stand-in for Compose's State as derivedStateOf and animateColorAsState return it. */
public interface StateValue extends ReadableState {
}
