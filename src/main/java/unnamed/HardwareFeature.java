package unnamed;

/** One catalogue entry of the Device Features screen: its label, system feature name and category. */
public final class HardwareFeature {
    public final String label;
    public final String featureName;
    public final String category;

    public HardwareFeature(String label, String featureName, String category) {
        this.label = label;
        this.featureName = featureName;
        this.category = category;
    }
}
