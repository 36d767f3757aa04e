package unnamed;

/** Stand-in for the media player's listener of each frame leaving the render queue, with how early it was. */
public interface FrameTimingObserver {
    void onFrameScheduled(long presentationTimeUs, long earlyUs);
}
