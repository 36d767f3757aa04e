package unnamed;

public interface DefaultsHolder {
    /**
     * Gives every implementer the single SharedInstances.INSTANCE.
     */
    SharedInstances SHARED = SharedInstances.INSTANCE;
}
