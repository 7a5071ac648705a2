package unnamed;

/** A measure policy as LayoutWithContent remembers it. */
public class MeasurePolicyRef extends LayoutPolicy {
    public MeasurePolicyRef(int orientation, int gravity, float spacing) {
        super(orientation, gravity, spacing);
    }
}
