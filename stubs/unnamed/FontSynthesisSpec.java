package unnamed;

/** Stand-in for Compose's FontSynthesis flags (1 weight, 2 style). */
public final class FontSynthesisSpec {
    public int value;
}
