package unnamed;

/** Stand-in for the Compose runtime's snapshot lock. */
public final class GlobalLock {
}
