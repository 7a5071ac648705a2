package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose's Updater: sets a property on the node being composed when the node is
 * new or the value differs from the one set last time (a remembered slot holds it).
 */
public final class NodeUpdater {
    public static void set(Callback2 setter, UiComposer composer, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    /** Sets the node's compound key hash, as generated code does after the locals. */
    public static void applyKeyHash(UiComposer composer) {
        set(NodeSetters.SET_KEY_HASH, composer, ComposeKeys.compositeKeyHash(composer));
    }
}
