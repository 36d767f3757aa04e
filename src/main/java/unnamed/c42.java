package unnamed;

import android.graphics.Bitmap;

/**
 * The media being adjusted, an avatar or the upload page's target (the first commit's
 * UploadCallbacks and MediaTarget): the picked photo (a), the square crop chosen on it (b), and
 * whether the photo is still being prepared (c), which holds confirming back.
 */
public final class c42 {
    public final Bitmap a;
    public final ProductMediaCrop b;
    public final boolean c;

    public c42(Bitmap photo, ProductMediaCrop crop, boolean preparing) {
        this.a = photo;
        this.b = crop;
        this.c = preparing;
    }
}
