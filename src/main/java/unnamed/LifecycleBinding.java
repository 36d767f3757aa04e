package unnamed;

public final class LifecycleBinding implements LifecycleListener {

    public final HandleOwner owner;

    /** The handle held, or null once onStop or onRelease gave it back. */
    public DataSource handle;

    /**
     * The handle is acquired here, and again by onStart after onStop gave it back.
     */
    public LifecycleBinding(HandleOwner owner) {
        this.owner = owner;
        this.handle = owner.acquire();
    }

    @Override
    public void onStart() {
        if (handle == null) {
            handle = owner.acquire();
        }
    }

    /**
     * Gives the handle back; onRelease after onStop finds none left to release.
     */
    @Override
    public void onStop() {
        owner.release(handle);
        handle = null;
    }

    @Override
    public void onRelease() {
        if (handle != null) {
            owner.release(handle);
            handle = null;
        }
    }
}
