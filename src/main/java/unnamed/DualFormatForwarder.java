/*
 * Forwards each output-format notification to two listeners with identical arguments, first and
 * then second. No result is checked, so an exception thrown by first keeps second from being
 * called.
 */
package unnamed;

import android.media.MediaFormat;

public final class DualFormatForwarder implements FrameFormatListener {
    public final UiState2 second;
    public final FrameFormatListener first;

    public DualFormatForwarder(UiState2 second, FrameFormatListener first) {
        this.second = second;
        this.first = first;
    }

    @Override
    public final void onOutputFormat(long presentationTime, long releaseTime, Format format, MediaFormat mediaFormat) {
        this.first.onOutputFormat(presentationTime, releaseTime, format, mediaFormat);
        this.second.onOutputFormat(presentationTime, releaseTime, format, mediaFormat);
    }
}
