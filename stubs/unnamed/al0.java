package unnamed;

/** Stand-in for Guava's empty ImmutableList under its renamed name. */
public final class al0 extends dl0 {
    public al0() {
        super();
    }
}
