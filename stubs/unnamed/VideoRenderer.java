package unnamed;

/** Stand-in for the media player's frame timing evaluator of a video renderer: whether a frame is to be released now. */
public interface VideoRenderer {
    boolean tryRender(long earlyUs, long positionUs, boolean isLastFrame, boolean treatDroppedBuffersAsSkipped);
}
