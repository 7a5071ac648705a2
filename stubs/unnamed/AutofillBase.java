package unnamed;

/** Stand-in for Compose's AutofillManager base class. */
public abstract class AutofillBase {
}
