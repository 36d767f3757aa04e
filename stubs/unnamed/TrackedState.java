package unnamed;

/** Stand-in for the Compose runtime's StateObject in the first commit's copies of its internals. */
public interface TrackedState {
}
