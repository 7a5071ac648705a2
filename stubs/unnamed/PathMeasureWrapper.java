package unnamed;

import android.graphics.PathMeasure;

/** Stand-in for Compose's AndroidPathMeasure: made from a platform PathMeasure. */
public final class PathMeasureWrapper {
    /**
     * The measure is dropped here, whereas Compose's AndroidPathMeasure keeps it and measures with
     * it.
     */
    public PathMeasureWrapper(PathMeasure measure) {
    }
}
