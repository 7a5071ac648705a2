package unnamed;

/** A Kotlin function as a Runnable (kind 0): running it calls the function. */
public final class RunnableAdapter implements Runnable {
    public final Callback0 block;

    public RunnableAdapter(Callback0 block, byte kind) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
