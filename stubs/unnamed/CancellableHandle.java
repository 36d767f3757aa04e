package unnamed;

/** Stand-in for the coroutines library's child handle under its renamed name: a child reports its cancellation cause. */
public interface CancellableHandle {
    boolean cancelWith(Throwable cause);
}
