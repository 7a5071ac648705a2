package unnamed;

import android.view.View;

import java.util.Objects;

/**
 * Stand-in for ComposeUiNode's setters (SetMeasurePolicy, SetResolvedCompositionLocals,
 * SetCompositeKeyHash, SetModifier): each takes (node view, value). Two names each, as the files
 * use both.
 */
public final class NodeSetters {
    public static final Callback2 SET_POLICY = (node, policy) -> {
        ((LayoutPolicy) policy).apply((View) node);
        return kotlin.Unit.INSTANCE;
    };
    /**
     * This stub drops the locals, while Compose's setter stores them on the node.
     */
    public static final Callback2 SET_LOCALS = (node, locals) -> kotlin.Unit.INSTANCE;
    public static final KeyHashSetter SET_KEY_HASH = new KeyHashSetter();
    public static final Callback2 SET_MODIFIER = (node, modifier) -> {
        DecorationHelpers.reset((View) node);
        ((UiModifier) modifier).applyTo((View) node);
        return kotlin.Unit.INSTANCE;
    };
    public static final Callback2 setMeasurePolicy = SET_POLICY;
    public static final Callback2 setCompositionLocalMap = SET_LOCALS;
    public static final KeyHashSetter setCompositeKeyHash = SET_KEY_HASH;
    public static final Callback2 setModifier = SET_MODIFIER;
    /** The structural equality mutation policy. */
    public static final Callback2 equalityPolicy = (a, b) -> Objects.equals(a, b);
}
