package unnamed;

/** Starts a comparison chain with a first result. */
public final class ChainBuilder {
    private ChainBuilder() {
    }

    public static SortChain start(int firstResult) {
        return firstResult == 0 ? SortChain.START : new SortChain(firstResult);
    }
}
