package unnamed;

/** Stand-in for the Compose UI file class that holds the shared animator-scale flows. */
public final class ScaleCacheHolder {
    public static final ScaleCache cache = new ScaleCache();

    private ScaleCacheHolder() {
    }
}
