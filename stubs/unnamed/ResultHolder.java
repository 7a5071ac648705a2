package unnamed;

/** Stand-in for the result a suspended call builds (a local that StateMachineContinuation keeps between resumptions). */
public interface ResultHolder {
}
