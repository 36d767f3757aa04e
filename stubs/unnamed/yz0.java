package unnamed;

/** Stand-in for the media player's listener of frames a codec rendered. */
public interface yz0 {
}
