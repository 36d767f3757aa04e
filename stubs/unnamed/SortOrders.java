package unnamed;

/** Guava's natural ordering. */
public final class SortOrders {
    public static final SortOrder DEFAULT = new SortOrder(false);

    private SortOrders() {
    }
}
