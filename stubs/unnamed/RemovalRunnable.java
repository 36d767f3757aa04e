package unnamed;

/** Stand-in for the removal a delayed-removal handle (DelayedRemovalHandle) takes back off its owner's handler. */
public abstract class RemovalRunnable implements Runnable {
}
