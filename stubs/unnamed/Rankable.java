package unnamed;

/** A track candidate that compares itself with another of its kind. */
public interface Rankable extends Comparable<Object> {
    int compareRank(Rankable other);
}
