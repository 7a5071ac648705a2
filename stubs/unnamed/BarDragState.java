package unnamed;

/** The bar's ScrolledOffset without a scroll behaviour: `scrollBehavior?.state?.heightOffset ?: 0f`. */
public final class BarDragState implements DragState {
    @Override
    public float offset() {
        return 0f;
    }
}
