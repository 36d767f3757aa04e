package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/**
 * Stand-in for the media player's audio timestamp of a track: the platform timestamp and the
 * frame position with the 32-bit wraps counted.
 */
public final class TrackHolder {
    public final AudioTrack audioTrack;
    public final AudioTimestamp timestamp = new AudioTimestamp();
    public long lastFramePosition;
    public boolean wrapPending;
    public long wrapOffset;
    public long wrapCount;
    public long positionUs;

    public TrackHolder(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
