package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal under another of its names. */
public interface HorizontalAlign extends HorizontalAlignment {
}
