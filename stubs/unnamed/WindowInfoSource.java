package unnamed;

/** Stand-in for Compose UI's WindowInfo as its local hands it. */
public interface WindowInfoSource {
}
