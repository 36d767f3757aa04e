package unnamed;

import android.media.MediaFormat;

/** Stand-in for the media player's video frame metadata listener: told of each frame about to show. */
public interface FrameFormatListener {
    void onOutputFormat(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
}
