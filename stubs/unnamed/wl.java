package unnamed;

/** Stand-in for the media player's decoded subtitle: the cues a decoder made from its input. */
public interface wl {
}
