package unnamed;

import android.view.autofill.AutofillManager;

/** Stand-in for Compose's PlatformAutofillManager: hands on to Android's AutofillManager. */
public final class PlatformAutofill {
    private final AutofillManager manager;

    public PlatformAutofill(AutofillManager manager) {
        this.manager = manager;
    }

    public AutofillManager manager() {
        return manager;
    }
}
