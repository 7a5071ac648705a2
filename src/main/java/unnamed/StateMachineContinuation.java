/*
 * Continuation that keeps a StateMachine's locals across suspension and re-enters execute when
 * resumed.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase
{
    public String name;
    public CallHandle handle;
    public int label;
    public JobRef job;
    public AutoCloseable resource;
    public ResultHolder result;
    public long lock;
    public Object offset;
    public StateFlags stateBits;
    public final StateMachine machine;
    
    public StateMachineContinuation(final StateMachine machine, final ContinuationBase continuation) {
        super(continuation);
        this.machine = machine;
    }
    
    @Override
    public final Object resume(final Object offset) {
        this.offset = offset;
        // Sets the sign bit of label, which execute can test to tell a resumption from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.machine.execute(null, null, null, this);
    }
}
