package unnamed;

/** Stand-in for the media player's video frame scheduler. */
public class FrameScheduler {
}
