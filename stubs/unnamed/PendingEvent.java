package unnamed;

/** Stand-in for a change that a state registry (SessionRegistry) queues and applies later. */
public interface PendingEvent {
}
