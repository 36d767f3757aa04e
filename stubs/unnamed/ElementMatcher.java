package unnamed;

/** Stand-in for what a filter node matches elements with. */
public interface ElementMatcher {
}
