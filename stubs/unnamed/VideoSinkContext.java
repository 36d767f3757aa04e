package unnamed;

/** Stand-in for the media player's video sink as its frame scheduler keeps it: the sink, its current output format and its listener. */
public final class VideoSinkContext {
    public final DefaultVideoSink videoSink;
    public Object outputFormat;
    public Listener listener;

    public VideoSinkContext(DefaultVideoSink videoSink) {
        this.videoSink = videoSink;
    }

    /** Told when the video size changes, a first frame is rendered or a frame is dropped. */
    public interface Listener {
        void onVideoSizeChanged(FrameSize size);

        void onFirstFrameRendered();

        void onFrameDropped();
    }
}
