package unnamed;

public final class LifecycleBinding implements LifecycleListener {

    public final HandleOwner owner;

    public final DataSource handle;

    /**
     * The handle is acquired once, here. onStart does not acquire a new one.
     */
    public LifecycleBinding(HandleOwner owner) {
        this.owner = owner;
        this.handle = owner.acquire();
    }

    @Override
    public void onStart() {
    }

    /**
     * Releases the same handle as onRelease. If both run, release is called twice with it.
     */
    @Override
    public void onStop() {
        owner.release(handle);
    }

    @Override
    public void onRelease() {
        owner.release(handle);
    }
}
