package unnamed;

/** Stand-in for a child of a filter node that a search matches by identity (the searched-for object). */
public interface SearchTarget {
}
