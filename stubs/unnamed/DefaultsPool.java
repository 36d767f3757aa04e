package unnamed;

/** Stand-in for the shared pool an animation defaults holder (Defaults2) makes once. */
public final class DefaultsPool {
}
