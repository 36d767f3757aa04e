package unnamed;

/** Stand-in for a part of a composable's spatializer host that the files name OutputSource; it has no members yet. */
public interface OutputSource {
}
