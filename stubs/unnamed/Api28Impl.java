package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stand-in for androidx core's ContextCompat.Api28Impl. */
public final class Api28Impl {
    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
