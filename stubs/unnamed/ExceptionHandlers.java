package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/** kotlinx's platform exception handlers: the CoroutineFailureHandler services on the class path. */
public final class ExceptionHandlers {
    public static final List<CoroutineFailureHandler> handlers = new ArrayList<>();

    static {
        for (CoroutineFailureHandler handler : ServiceLoader.load(CoroutineFailureHandler.class, CoroutineFailureHandler.class.getClassLoader())) {
            handlers.add(handler);
        }
    }
}
