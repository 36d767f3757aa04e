package unnamed;

/** Something placed on screen, sorted by its bounds (ItemComparator modes 1 and 3). */
public interface FocusItem {
    FilterPredicate getBounds();
}
