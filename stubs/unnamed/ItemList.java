package unnamed;

/** Stand-in for Compose foundation's GridCells: how many columns a lazy grid has for its width. */
public interface ItemList {
    int columnCount(int availableWidth, int spacing);
}
