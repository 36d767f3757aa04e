package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Compose UI's ImageBitmap on Android: wraps a Bitmap. */
public final class ImageResource implements DecodedImage {
    public final Bitmap bitmap;

    public ImageResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
