package unnamed;

/** Stand-in for the navigation event library's NavigationEventDispatcherOwner under its renamed name. */
public interface sm1 {
}
