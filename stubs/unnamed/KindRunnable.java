package unnamed;

/** Stand-in for the media player's video sink tasks on its listener executor: kind 9 tells the listener of a new video size. */
public final class KindRunnable implements Runnable {
    public final int kind;
    public final VideoSinkContext context;
    public final FrameSize size;

    public KindRunnable(int kind, VideoSinkContext context, FrameSize size) {
        this.kind = kind;
        this.context = context;
        this.size = size;
    }

    @Override
    public void run() {
        if (kind == 9 && context.listener != null) {
            context.listener.onVideoSizeChanged(size);
        }
    }
}
