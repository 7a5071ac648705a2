package unnamed;

/** Stand-in for the task a library callback runs once a result arrives (CompatHolder.onSuccess). */
public interface PendingTask {
    void run();
}
