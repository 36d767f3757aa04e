package unnamed;

public interface LazyFlowHolder {
    /**
     * Interface constant: created once and shared by every implementor.
     */
    ImmutableArrayList2 emptyState = ConfigDefaults.lazyOf(new ListFactory(1));
}
