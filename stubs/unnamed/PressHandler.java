package unnamed;

/** Stand-in for the onClick of Compose's clickable: what a completed tap runs. */
public interface PressHandler {
    void onTap();
}
