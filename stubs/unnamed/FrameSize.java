package unnamed;

/** Stand-in for the media player's video size: width and height in pixels (UNKNOWN is 0 by 0). */
public final class FrameSize {
    public static final FrameSize UNKNOWN = new FrameSize(0, 0);
    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameSize && ((FrameSize) other).width == width && ((FrameSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
