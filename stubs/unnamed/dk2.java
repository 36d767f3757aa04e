package unnamed;

/** Stand-in for a registry under its renamed name: z is the state flow of the registered items, an ordered set (nv1). */
public final class dk2 {
    public static final cy2 z = new cy2(nv1.EMPTY);

    private dk2() {
    }
}
