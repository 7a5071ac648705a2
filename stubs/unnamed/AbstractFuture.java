package unnamed;

import kotlinx.coroutines.Job;

/** Stand-in for kotlinx's JobNode: a handler installed on a parent job, told when the parent fails. */
public abstract class AbstractFuture {
    public Job parent;

    public Job getParent() {
        return parent;
    }

    public abstract void completeExceptionally(Throwable cause);
}
