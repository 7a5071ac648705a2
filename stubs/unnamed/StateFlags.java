package unnamed;

/** Stand-in for the state bits a suspended call keeps (a local that StateMachineContinuation keeps between resumptions). */
public interface StateFlags {
}
