package unnamed;

/** Stand-in for Compose's SetCompositeKeyHash node setter: the stand-in keeps no key hash. */
public final class KeyHashSetter implements Callback2 {
    @Override
    public Object invoke(Object node, Object keyHash) {
        return kotlin.Unit.INSTANCE;
    }
}
