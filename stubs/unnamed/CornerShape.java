/*
 * Builds a rounded-rectangle outline from four corner sizes. Start and end swap for right-to-left
 * layout, and one shared factor shrinks the corners when they would overlap.
 */
package unnamed;

/**
 * Stand-in for Compose UI's RoundedCornerShape: four corner sizes (top start, top end, bottom end,
 * bottom start). A shape too small for its corners shrinks them in proportion.
 */
public class CornerShape implements Alignment2 {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** Corners in dp. */
    public CornerShape(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this(new AbsoluteCornerSize(topStart), new AbsoluteCornerSize(topEnd), new AbsoluteCornerSize(bottomEnd),
                new AbsoluteCornerSize(bottomStart));
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = SizeUtils.width(size);
        float height = SizeUtils.height(size);
        float ts = topStart.toPx(size, density);
        float te = topEnd.toPx(size, density);
        float be = bottomEnd.toPx(size, density);
        float bs = bottomStart.toPx(size, density);
        float min = Math.min(width, height);
        float sum = ts + te + be + bs;
        if (sum == 0f) {
            return new RectOutline(new FilterPredicate(0f, 0f, width, height));
        }
        float scale = Math.max(ts + te, bs + be) > min || Math.max(ts + bs, te + be) > min
                ? min / Math.max(Math.max(ts + te, bs + be), Math.max(ts + bs, te + be)) : 1f;
        ts *= scale;
        te *= scale;
        be *= scale;
        bs *= scale;
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        float tl = ltr ? ts : te;
        float tr = ltr ? te : ts;
        float br = ltr ? be : bs;
        float bl = ltr ? bs : be;
        return new RoundedRectOutline(new RoundRect(0f, 0f, width, height, new float[] {tl, tl, tr, tr, br, br, bl, bl}));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape o = (CornerShape) other;
        return topStart.equals(o.topStart) && topEnd.equals(o.topEnd) && bottomEnd.equals(o.bottomEnd) && bottomStart.equals(o.bottomStart);
    }

    @Override
    public int hashCode() {
        return ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode();
    }
}
