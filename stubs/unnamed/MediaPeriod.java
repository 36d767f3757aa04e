package unnamed;

/** Stand-in for the media player's media period: the loaded part of a source that a renderer plays from. */
public interface MediaPeriod {
}
