package unnamed;

/** Stand-in for Compose's SaveableStateRegistry.Entry: undoes a registration. */
public interface Registration {
    void unregister();
}
