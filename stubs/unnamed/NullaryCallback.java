package unnamed;

/** The callback without arguments under the name some callers use; the same type as Callback0. */
public interface NullaryCallback extends Callback0 {
}
