package unnamed;

/** Stand-in for Compose's SetCompositeKeyHash node setter. */
public final class KeyHashSetter implements Callback2 {
    @Override
    public Object invoke(Object node, Object keyHash) {
        if (node instanceof UiLayoutNode) {
            ((UiLayoutNode) node).compositeKeyHash = (Integer) keyHash;
        }
        return kotlin.Unit.INSTANCE;
    }
}
