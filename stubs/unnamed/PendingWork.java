package unnamed;

/** Work scheduled for a node, which a new request cancels. */
public class PendingWork {
    public boolean cancelled;
}
