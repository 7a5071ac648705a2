package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's null check on an error message before the error is built. */
public final class MessageChecks {
    public static void checkMessage(String message) {
        Objects.requireNonNull(message);
    }
}
