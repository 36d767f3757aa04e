package unnamed;

/** Stand-in for AndroidX's back-pressed dispatcher; the app calls none of its members. */
public final class BackPressDispatcher {
}
