package unnamed;

/** Stand-in for Compose's FontSynthesis flags (1 weight, 2 style). */
public final class FontSynthesisSpec {
    public final int value;

    public FontSynthesisSpec(int value) {
        this.value = value;
    }
}
