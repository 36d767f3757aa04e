/*
 * Holds polling state for an AudioTrack and caches its sample rate at construction. setState
 * stores the state number and sets the wait between polls. State 0 also resets the frame base, the
 * sample index, the last position and the start time. State 1 waits 10 ms, states 2 and 3 wait 10
 * s, state 4 waits 500 ms, and any other number goes to IllegalEnumGuard.fail.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackTimer {
    public int state;
    public long startTimeUs;
    public long sleepIntervalUs;
    public long baseFrames;
    public long lastSampleIndex;
    public long lastReportedPosition;
    public final TrackHolder trackHolder;
    public final int sampleRate;
    public final TaggedHolder listener;

    public AudioTrackTimer(AudioTrack audioTrack, TaggedHolder audioTrackPositionTrackerListener) {
        this.trackHolder = new TrackHolder(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.listener = audioTrackPositionTrackerListener;
        // Starting in state 0 makes the reset values the initial ones.
        setState(0);
    }

    public final void setState(int i) {
        this.state = i;
        switch (i) {
            case 0:
                this.baseFrames = 0;
                this.lastSampleIndex = -1;
                this.lastReportedPosition = -9223372036854775807L;
                // The start time is in microseconds, from nanoTime divided by 1000.
                this.startTimeUs = System.nanoTime() / 1000;
                this.sleepIntervalUs = 10000;
                return;
            case 1:
                this.sleepIntervalUs = 10000;
                return;
            case 2:
                this.sleepIntervalUs = 10000000;
                return;
            case 3:
                this.sleepIntervalUs = 10000000;
                return;
            case 4:
                this.sleepIntervalUs = 500000;
                return;
            default:
                IllegalEnumGuard.fail();
                return;
        }
    }
}
