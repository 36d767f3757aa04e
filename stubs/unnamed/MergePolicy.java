package unnamed;

/** A policy that decides whether two values are the same. */
public interface MergePolicy {
    boolean test(Object first, Object second);
}
