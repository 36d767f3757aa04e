package unnamed;

/** Stand-in for the coroutines library's child job under its renamed name: resumed when its parent job is cancelled. */
public interface ContinuationHolder {
    void resumeCancelled(AbstractCancellable.Owner parent);
}
