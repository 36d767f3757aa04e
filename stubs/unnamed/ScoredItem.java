package unnamed;

/** An item with a score key (larger sorts first). */
public class ScoredItem {
    public int key;
}
