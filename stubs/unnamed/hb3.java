package unnamed;

/** Stand-in for androidx.core's ViewCompat under its renamed name: a static the accessibility helper reads and ignores. */
public final class hb3 {
    public static int a;

    private hb3() {
    }
}
