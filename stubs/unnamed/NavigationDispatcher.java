package unnamed;

/** Stand-in for AndroidX's navigation event dispatcher; the app calls none of its members. */
public final class NavigationDispatcher {
}
