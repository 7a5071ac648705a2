package unnamed;

/** Stand-in for Material3's ScrolledOffset: how far (px) a scroll behaviour has moved the bar. */
public interface DragState {
    float offset();
}
