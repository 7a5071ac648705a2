package unnamed;

import java.util.Arrays;

/**
 * Compose's rememberSaveable: the value is remembered at this position and kept in the host's
 * saved state registry under the position's key, so a new composition of the host finds it.
 */
public final class SaveableHelpers {
    public static Object rememberSaveable(Object[] inputs, Callback0 init, UiComposer composer) {
        boolean inputsChanged = composer.changed(Arrays.asList(inputs));
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposerDefaults.empty) {
            // Base 10 here; Compose writes the hash in base 36.
            String key = Long.toString(composer.compoundKeyHash);
            value = composer.host.savedStateRegistry.get(key);
            if (value == null) {
                value = init.invoke();
                composer.host.savedStateRegistry.put(key, value);
            }
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
