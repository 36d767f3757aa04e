package unnamed;

/** Stand-in for a part of a composable's spatializer host that the files name OutputHandler; it has no members yet. */
public interface OutputHandler {
}
