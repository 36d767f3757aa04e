package unnamed;

/** A track candidate that compares itself with another of its kind. */
public interface Ordered {
    int compareRank(Ordered other);
}
