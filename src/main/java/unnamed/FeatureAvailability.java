/*
 * Holds one catalogue feature's label, category and system feature name, with whether the device
 * reports it, as read by the Device Features rows.
 */
package unnamed;

/** A catalogue feature with whether the device has it. */
public final class FeatureAvailability {
    public final String label;
    public final String category;
    public final String featureName;
    public final boolean available;

    public FeatureAvailability(String label, String category, String featureName, boolean available) {
        this.label = label;
        this.category = category;
        this.featureName = featureName;
        this.available = available;
    }
}
