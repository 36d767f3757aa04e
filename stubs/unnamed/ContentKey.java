package unnamed;

/** A listing's key, which the list screen's effect restarts on. */
public interface ContentKey {
}
