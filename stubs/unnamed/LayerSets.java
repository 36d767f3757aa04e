package unnamed;

/** Stand-in for androidx.collection's empty scatter set. */
public final class LayerSets {
    public static final LayerSet EMPTY = new LayerSet();

    private LayerSets() {
    }
}
