package unnamed;

/** The session a PlaybackListener is told of as it begins or is cancelled; the first commit reads no member of it. */
public interface PlaybackSession {
}
