package unnamed;

import android.graphics.Paint;

/** Stand-in for Compose UI's Paint in a graphics layer's software path: alpha, blend mode and colour filter on an android Paint. */
public final class AlphaPaint {
    public final Object nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PaintHolder holder = new PaintHolder((Paint) nativePaint);

    public void setAlpha(float alpha) {
        holder.setAlpha(alpha);
    }

    public void setBlendMode(int mode) {
        holder.setBlendMode(mode);
    }

    public void setColorFilter(ColorFilter filter) {
        holder.setColorFilter(filter);
    }
}
