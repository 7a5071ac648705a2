package unnamed;

/** A two-argument block (a suspend lambda of (scope, continuation)) as an effect is handed it. */
public interface BinaryCallback extends fl0 {
}
