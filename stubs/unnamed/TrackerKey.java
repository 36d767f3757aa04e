package unnamed;

/** The key a tracked handler is registered under. */
public interface TrackerKey {
}
