package unnamed;

/**
 * Compose's state factories (mutableStateOf, rememberUpdatedState: two names each) and
 * LayoutCoordinates.findRootCoordinates.
 */
public final class StateHelpers {
    public static MutableValueState mutableStateOf(Object value) {
        return new MutableValueState(value);
    }

    public static MutableHolder mutableState(Object value) {
        return new MutableHolder(value);
    }

    /** A remembered state that holds the latest value passed at this position. */
    public static MutableValueState rememberUpdatedState(Object value, UiComposer composer) {
        return updatedState(value, composer);
    }

    public static MutableHolder updatedState(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.empty) {
            state = new MutableHolder(value);
            composer.updateRememberedValue(state);
        }
        MutableHolder holder = (MutableHolder) state;
        holder.setValue(value);
        return holder;
    }

    /** The outermost coordinates this one is placed in. */
    public static LayoutCoords findRootCoordinates(LayoutCoords coordinates) {
        LayoutCoords root = coordinates;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
