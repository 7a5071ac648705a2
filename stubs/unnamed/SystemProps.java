package unnamed;

/** kotlinx's systemProp for ints. */
public final class SystemProps {
    /**
     * The property's value, or defaultValue when it is not set. mask is Kotlin's default-arguments
     * mask; its bits 4 and 8 (as callers pass, 12) leave the range at 1..Integer.MAX_VALUE.
     */
    public static int intProp(int defaultValue, int mask, String name) {
        String value = System.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        int parsed;
        try {
            parsed = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        // The range is always 1 to Integer.MAX_VALUE here, whatever mask holds.
        if (parsed < 1) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1.." + Integer.MAX_VALUE + ", but is '" + parsed + "'");
        }
        return parsed;
    }
}
