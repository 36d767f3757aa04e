package unnamed;

/**
 * Stand-in for Compose foundation's GridCells, the columns of a lazy grid; the grid stand-in
 * (LazyGrids) lays out none, so no member is called.
 */
public interface ItemList {
}
