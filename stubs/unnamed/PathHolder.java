package unnamed;

/** Holds the outline path a drawing block fills. */
public final class PathHolder {
    public PathShape path;
}
