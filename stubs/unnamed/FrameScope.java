package unnamed;

/** The scope a FrameProducer makes a frame in; the first commit reads no member of it. */
public interface FrameScope {
}
