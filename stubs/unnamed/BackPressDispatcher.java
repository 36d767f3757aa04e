package unnamed;

/** Stand-in for AndroidX's back-pressed dispatcher; b holds the navigation event dispatcher it hands back events on to. */
public final class BackPressDispatcher {
    public final kotlin.Lazy b = kotlin.LazyKt.lazy(np1::new);

    public NavigationDispatcher events() {
        return ((np1) b.getValue()).c;
    }

    public void register(SupplierHolder handler) {
        events().register(handler);
    }

    public void unregister(SupplierHolder handler) {
        events().unregister(handler);
    }

    /** A back press goes to the newest enabled handler; false when none takes it. */
    public boolean onBackPressed() {
        return events().onBackPressed();
    }
}
