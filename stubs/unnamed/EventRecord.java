package unnamed;

/** One record a subscriber is registered for. */
public interface EventRecord {
}
