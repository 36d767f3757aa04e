package unnamed;

/** Stand-in for a lazy layout's measure callbacks under the name their caller gives them. */
public interface LayoutCallbacks {
}
