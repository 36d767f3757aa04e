package unnamed;

/** Something that gives a snapshot of its current value. */
public interface SnapshotSource {
    Object takeSnapshot();
}
