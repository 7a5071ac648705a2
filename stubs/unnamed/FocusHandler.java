package unnamed;

/** Stand-in for Compose's FocusOwner: moves focus within its host. */
public interface FocusHandler {
    /** Moves focus in a FocusDirectionValue direction; whether focus moved. */
    boolean moveFocus(int direction, boolean force);
}
