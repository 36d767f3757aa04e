package unnamed;

/**
 * Stand-in for the coroutines library's job node under its renamed name: a handler that a job
 * keeps and calls with the cause when it is cancelled.
 */
public abstract class AbstractCancellable {
    /** The job that keeps this node; it is set when the node is installed. */
    public Owner job;

    public final Owner getJob() {
        return job;
    }

    public abstract boolean isActive();

    public abstract void onCancelled(Throwable cause);

    /** The job side of a node: cancelling it with a cause tells whether the cause was taken. */
    public interface Owner {
        boolean cancel(Throwable cause);
    }
}
