package unnamed;

/** Stand-in for a suspend function compiled to a state machine: execute runs it, its frame (continuation) last. */
public interface StateMachine {
    Object execute(Object first, Object second, Object third, ContinuationBase continuation);
}
