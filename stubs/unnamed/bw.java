package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Stand-in for the media player's subtitle Cue under its renamed name: a the text, b and c the
 * alignments, d the bitmap, e the line and f its type, g its anchor, h the position and i its
 * anchor, n and o the text size type and size, j the size, k the bitmap height, l and m the
 * window colour, p the vertical type, q the shear, r the z index.
 */
public final class bw {
    public final CharSequence a;
    public final Layout.Alignment b;
    public final Layout.Alignment c;
    public final Bitmap d;
    public final float e;
    public final int f;
    public final int g;
    public final float h;
    public final int i;
    public final int n;
    public final float o;
    public final float j;
    public final float k;
    public final boolean l;
    public final int m;
    public final int p;
    public final float q;
    public final int r;

    public bw(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees,
            int zIndex) {
        this.a = text;
        this.b = textAlignment;
        this.c = multiRowAlignment;
        this.d = bitmap;
        this.e = line;
        this.f = lineType;
        this.g = lineAnchor;
        this.h = position;
        this.i = positionAnchor;
        this.n = textSizeType;
        this.o = textSize;
        this.j = size;
        this.k = bitmapHeight;
        this.l = windowColorSet;
        this.m = windowColor;
        this.p = verticalType;
        this.q = shearDegrees;
        this.r = zIndex;
    }
}
