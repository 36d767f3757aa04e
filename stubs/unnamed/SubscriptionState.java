package unnamed;

/** Stand-in for Compose's single-subscription snapshot flow manager: its watcher and the objects it watches (one or a set). */
public class SubscriptionState {
    public Watcher watcher;
    public WatchSet watchSet;
    public Object soleWatched;
}
