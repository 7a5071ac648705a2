package unnamed;

import android.content.Context;

/** Stand-in for CameraX's Api31Impl: the context calls of newer levels. */
public final class Api31Impl {
    public static final Api31Impl INSTANCE = new Api31Impl();

    /** The id of the virtual device the context belongs to (Context.getDeviceId). */
    public int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
