package unnamed;

/** Stand-in for a predicate over metadata entries. */
public interface ItemPredicate {
    boolean apply(Object item);
}
