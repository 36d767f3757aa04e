package unnamed;

/**
 * Stand-in for Compose UI's Rect (float bounds) under the name its callers give it. a, b, c and d
 * are the callers' other names for left, top, right and bottom (e the empty rect); offsets and
 * sizes come packed as two floats.
 */
public final class FilterPredicate {
    public static final FilterPredicate EMPTY = new FilterPredicate(0f, 0f, 0f, 0f);
    public static final FilterPredicate ZERO = EMPTY;
    public static final FilterPredicate e = EMPTY;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public FilterPredicate(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public long topLeft() {
        return pack(left, top);
    }

    public long getTopLeft() {
        return topLeft();
    }

    public long getPackedOrigin() {
        return topLeft();
    }

    public long size() {
        return pack(right - left, bottom - top);
    }

    public long packed() {
        return size();
    }

    public long getPackedSize() {
        return size();
    }

    public long getCenter() {
        return pack((left + right) / 2f, (top + bottom) / 2f);
    }

    public long b() {
        return getCenter();
    }

    /** Rect.isEmpty: no area. */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FilterPredicate)) {
            return false;
        }
        FilterPredicate o = (FilterPredicate) other;
        return Float.compare(left, o.left) == 0 && Float.compare(top, o.top) == 0
                && Float.compare(right, o.right) == 0 && Float.compare(bottom, o.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    /**
     * Compose's Rect prints each side rounded to one decimal place, while this stub prints each
     * float in full.
     */
    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
