package unnamed;

/** Stand-in for a call in flight (a local that StateMachineContinuation keeps between resumptions). */
public interface CallHandle {
}
