package unnamed;

/** The one-argument callback under the name some callers use; the same type as Callback1. */
public interface UnaryCallback extends Callback1 {
}
