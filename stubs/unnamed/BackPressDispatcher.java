package unnamed;

/** Stand-in for AndroidX's back-pressed dispatcher; b holds the navigation event dispatcher it hands back events on to. */
public final class BackPressDispatcher {
    public final kotlin.Lazy b = kotlin.LazyKt.lazy(np1::new);
}
