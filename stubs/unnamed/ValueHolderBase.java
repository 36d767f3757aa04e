package unnamed;

/**
 * The interface LazyHolder implements (named ValueHolder in its line, which in the build is a class);
 * the first commit calls no member of it.
 */
public interface ValueHolderBase {
}
