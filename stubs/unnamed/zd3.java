package unnamed;

/** androidx.core's system bar visibility comparison under its renamed name: two system UI visibilities agree when both hide or both show the status and navigation bars. */
public final class zd3 {
    private zd3() {
    }

    public static boolean L(int first, int second) {
        int bars = 4 | 2;
        return (first & bars) == (second & bars);
    }
}
