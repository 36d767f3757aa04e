package unnamed;

/** Stand-in for lifecycle's SavedStateHandlesProvider as LifecycleHandler's default kind calls it: create restores its state once the owner is created. */
public interface CreatableComponent {
    void create();
}
