package unnamed;

/** Stand-in for the scope a resume effect's block runs in. */
public interface ObserverTarget {
}
