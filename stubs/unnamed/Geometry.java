package unnamed;

/** Stand-in for Compose UI's Rect(offset, size) under its renamed holder: both packed as float bits (x high). */
public final class Geometry {
    private Geometry() {
    }

    public static FilterPredicate toRect(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new FilterPredicate(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
