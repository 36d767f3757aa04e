package unnamed;

/** Stand-in for Compose UI's Dp, boxed, under its renamed name: i is the value; b compares two, c writes one. */
public final class a30 {
    public final float i;

    public a30(float value) {
        this.i = value;
    }

    public static boolean b(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String c(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a30 && b(i, ((a30) other).i);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(i);
    }

    @Override
    public String toString() {
        return c(i);
    }
}
