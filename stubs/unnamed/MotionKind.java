package unnamed;

/** Stand-in for Material3's MotionSchemeKeyTokens, with the standard scheme's spring of each. */
public enum MotionKind {
    DefaultEffects(1f, 1600f);

    public final float dampingRatio;
    public final float stiffness;

    MotionKind(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }
}
