package unnamed;

/** Stand-in for Compose UI's Path() factory. */
public final class PathFactory {
    private PathFactory() {
    }

    public static PathShape create() {
        return new PathShape();
    }
}
