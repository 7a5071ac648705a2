package unnamed;

/** Stand-in for Compose's BorderStroke. */
public final class BorderSpec {
}
