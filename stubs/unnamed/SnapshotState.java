package unnamed;

/** Stand-in for a snapshot state that lazy layouts read their item list from. */
public interface SnapshotState {
    Object getValue();
}
