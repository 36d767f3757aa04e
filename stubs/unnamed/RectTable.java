package unnamed;

/** The rect listeners of one host: for each layout node id, the first RectEntry of its chain. */
public final class RectTable {
    public final Object map = new IndexMap();
}
