package unnamed;

/** The node setters under the names ExpandedHeightContainer uses, and two UI defaults. */
public final class UiConstants {
    public static final Callback2 setMeasurePolicy = NodeSetters.SET_POLICY;
    public static final Callback2 setLocals = NodeSetters.SET_LOCALS;
    public static final KeyHashSetter setCompositeKeyHash = NodeSetters.SET_KEY_HASH;
    public static final Callback2 setModifier = NodeSetters.SET_MODIFIER;
    public static final BiasAlignment2D topStartAlignment = Alignments.TOP_START;
    /** A local's value when nothing provides it and it has no default of its own. */
    public static final Object defaultLocalValue = null;
}
