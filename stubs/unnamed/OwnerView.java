package unnamed;

/** Stand-in for the Compose host view as a hosted platform view's drawing asks it for its view holder container. */
public interface OwnerView {
    Object getAndroidViewsHandler$ui();
}
