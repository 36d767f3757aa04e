package unnamed;

/** Stand-in for Guava's RegularImmutableList under its renamed name; m is the empty list. */
public final class xk2 extends dl0 {
    public static final xk2 m = new xk2();

    private xk2() {
    }
}
