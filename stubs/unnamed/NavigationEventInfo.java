package unnamed;

/**
 * Stand-in for the navigation event library's NavigationEventInfo: what a back handler tells about
 * itself (BackHandlerInfo: the composition's key and owner).
 */
public abstract class NavigationEventInfo {
}
