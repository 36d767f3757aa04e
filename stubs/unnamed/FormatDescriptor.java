package unnamed;

/** Stand-in for the media player's format of a chunk. */
public class FormatDescriptor {
}
