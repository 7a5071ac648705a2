package unnamed;

/** The compound key hash update that generated code writes out after the locals setter. */
public final class NodeUpdates {
    public static void setCompositeKeyHash(int keyHash, UiComposer composer, int value, KeyHashSetter setter) {
        if (composer.inserting) {
            // The caller skipped reading the slot for a new node; read it so slots stay aligned.
            composer.rememberedValue();
        }
        composer.updateRememberedValue(keyHash);
        setter.invoke(composer.currentNode(), value);
    }
}
