package unnamed;

/** Stand-in for Compose UI's BitmapPainter: the image (of the given integer size, packed) drawn stretched into the size asked. */
public final class ImagePainter extends Token {
    public final long size;
    public final ImageResource image;

    public ImagePainter(long size, ImageResource image) {
        this.size = size;
        this.image = image;
    }

    @Override
    public long intrinsicSize() {
        return ComposeHelpers.toSize(size);
    }

    @Override
    public void draw(DrawHelpers scope, long dstSize, ColorFilter colorFilter) {
        long intDst = (long) Math.round(Float.intBitsToFloat((int) (dstSize >> 32))) << 32 | (Math.round(Float.intBitsToFloat((int) dstSize)) & 0xFFFFFFFFL);
        scope.drawImage(image, 0L, size, intDst, 1.0f, colorFilter, 3);
    }
}
