package unnamed;

/** Stand-in for Compose's TypefaceResult: the resolved typeface; Immutable when it can't change. */
public class TypefaceResult {
    public final Object value;

    public TypefaceResult(Object value) {
        this.value = value;
    }

    public static final class Immutable extends TypefaceResult {
        public Immutable(Object value) {
            super(value);
        }
    }
}
