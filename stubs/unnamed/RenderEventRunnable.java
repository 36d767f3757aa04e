package unnamed;

/** Stand-in for the media player's video sink events on its listener executor: 0 the first frame was rendered, 1 a frame was dropped. */
public final class RenderEventRunnable implements Runnable {
    public final VideoSinkContext context;
    public final int event;

    public RenderEventRunnable(VideoSinkContext context, int event) {
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        if (context.listener == null) {
            return;
        }
        if (event == 0) {
            context.listener.onFirstFrameRendered();
        } else {
            context.listener.onFrameDropped();
        }
    }
}
