package unnamed;

/** Compose's materializeModifier: composed modifiers resolve to themselves on this stand-in. */
public final class ModifierMaterializer {
    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
