package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for Kotlin's MapBuilder under its renamed name: f checks it is open, k marks it read-only, j is its size, l the empty map. */
public final class yu0 extends LinkedHashMap {
    public static final yu0 l = new yu0();
    public boolean k;
    public int j;

    public void f() {
        if (k) {
            throw new UnsupportedOperationException();
        }
        j = size();
    }
}
