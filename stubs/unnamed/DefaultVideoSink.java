package unnamed;

import android.media.MediaFormat;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Stand-in for the media player's default video sink as its frame scheduler reaches into it: the
 * executor its listener is told on, the output surface, the frame metadata listener and the
 * decoded frames waiting to be released.
 */
public final class DefaultVideoSink {
    public final Executor listenerExecutor;
    public Surface outputSurface;
    public FrameMetadataListener frameMetadataListener;
    public final ArrayDeque<PendingOutputBuffer> pendingBuffers = new ArrayDeque<>();

    public DefaultVideoSink(Executor listenerExecutor, FrameMetadataListener frameMetadataListener) {
        this.listenerExecutor = listenerExecutor;
        this.frameMetadataListener = frameMetadataListener;
    }

    /** Told of each frame about to be rendered, with its format. */
    public interface FrameMetadataListener {
        void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, Format format, MediaFormat mediaFormat);
    }
}
