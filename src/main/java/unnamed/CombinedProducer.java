/*
 * Zero-argument function that captures a bitmap from the VideoFrameView at the VideoScrubber's
 * video width and height, read at the moment invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CombinedProducer implements Function0 {
    public final int mode;
    public final VideoFrameView combiner;
    public final VideoScrubber source;

    public CombinedProducer(VideoFrameView combiner, VideoScrubber source, int mode) {
        this.mode = mode;
        this.combiner = combiner;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so every mode value gives the same capture.
        switch (mode) {
            case 0:
                return combiner.captureBitmap(source.getVideoWidth().getIntValue(), source.getVideoHeight().getIntValue());
            default:
                return combiner.captureBitmap(source.getVideoWidth().getIntValue(), source.getVideoHeight().getIntValue());
        }
    }
}
