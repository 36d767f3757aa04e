package unnamed;

/** Stand-in for Guava's ImmutableCollection.Builder: collects elements to build an immutable collection from. */
public abstract class CollectionBuilder {
    public abstract CollectionBuilder add(Object element);
}
