package unnamed;

import android.graphics.Bitmap;

/** Stand-in for Compose UI's AndroidImageBitmap under its renamed name: a is the platform bitmap. */
public final class q6 {
    public final Bitmap a;

    public q6(Bitmap bitmap) {
        this.a = bitmap;
    }
}
