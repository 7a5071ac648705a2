package unnamed;

import java.util.List;

/** Stand-in for CameraX's Quirks: the quirks present on this device, looked up by class. */
public final class QuirkList {
    public final List<Object> quirks;

    public QuirkList(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** The quirk of exactly this class, or null when the device does not have it. */
    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
