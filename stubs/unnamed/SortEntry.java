package unnamed;

/** An entry sorted by its sortValue (ItemComparator modes 5 and 6). */
public class SortEntry {
    public final Comparable sortValue;

    public SortEntry(Comparable sortValue) {
        this.sortValue = sortValue;
    }
}
