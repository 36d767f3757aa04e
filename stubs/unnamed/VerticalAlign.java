package unnamed;

/** Stand-in for Compose UI's Alignment.Vertical under another of its names. */
public interface VerticalAlign extends VerticalAlignment {
}
