package unnamed;

/** Stand-in for the media player's video size as a renderer reports it: width, height and pixel aspect ratio. */
public final class SessionUpdate {
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public SessionUpdate(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
