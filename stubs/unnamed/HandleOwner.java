package unnamed;

/** Stand-in for the owner a lifecycle binding (LifecycleBinding) takes one handle from and gives it back to. */
public interface HandleOwner {
    DataSource acquire();

    void release(DataSource handle);
}
