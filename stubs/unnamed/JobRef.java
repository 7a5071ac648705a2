package unnamed;

/** Stand-in for the job a suspended call waits on (a local that StateMachineContinuation keeps between resumptions). */
public interface JobRef {
}
