package unnamed;

/**
 * Stand-in for the media player's video frame render clock: the time of the frame being decided
 * on, the playback position and the start position of the current stream.
 */
public final class PlaybackClock {
    public long frameTimeNs;
    public long positionUs;
    public long streamStartPositionUs;

    public void setFrameTimeNs(long frameTimeNs) {
        this.frameTimeNs = frameTimeNs;
    }

    public long getPositionUs() {
        return positionUs;
    }
}
