package unnamed;

/** Stand-in for the holder of a NavigationEventDispatcher under its renamed name: c is the dispatcher. */
public final class np1 {
    public final NavigationDispatcher c = new NavigationDispatcher();
}
