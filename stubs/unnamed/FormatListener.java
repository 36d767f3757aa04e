package unnamed;

import android.media.MediaFormat;

/** Stand-in for the media player's video frame metadata listener, told each rendered frame's format. */
public interface FormatListener {
    void onOutputFormatChanged(long presentationTime, long releaseTime, TrackFormat format, MediaFormat mediaFormat);
}
