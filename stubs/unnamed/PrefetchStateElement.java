package unnamed;

/** Stand-in for the lazy layout's prefetch modifier element: the prefetch state it hands the layout. */
public final class PrefetchStateElement implements ModifierChain {
    public final PrefetchState state;

    public PrefetchStateElement(PrefetchState state) {
        this.state = state;
    }
}
