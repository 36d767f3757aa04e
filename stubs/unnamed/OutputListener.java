package unnamed;

/** Stand-in for a part of a composable's spatializer host that the files name OutputListener; it has no members yet. */
public interface OutputListener {
}
