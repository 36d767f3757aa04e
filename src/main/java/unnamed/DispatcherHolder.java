/*
 * Holds a navigation dispatcher and a back-press dispatcher, and at least one of them must be
 * present.
 */
package unnamed;

public final class DispatcherHolder {
    public final NavigationDispatcher navigationDispatcher;
    public final BackPressDispatcher backPressDispatcher;
    /** The dispatcher font loading runs on. */
    public static final ContextElement dispatcher = new ContextElement();

    public DispatcherHolder(NavigationDispatcher navigationDispatcher, BackPressDispatcher backPressDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressDispatcher = backPressDispatcher;
        // The first non-null of the two is used only for the presence check, so passing both as
        // null throws through throwIllegalArgument.
        Object dispatcher = navigationDispatcher == null ? backPressDispatcher : navigationDispatcher;
        if (dispatcher == null) {
            ThrowingAdapter.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
