package unnamed;

/**
 * Holds one shared instance of itself and one SharedResource, both created when the class is
 * initialised.
 */
public final class SharedInstances {
    public static final SharedInstances INSTANCE = new SharedInstances();
    public static final SharedResource SHARED = new SharedResource();
}
