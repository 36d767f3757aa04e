package unnamed;

/** Stand-in for Compose UI's Color.Companion, which colour-building code reads before it builds colours. */
public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();

    private CacheHolder() {
    }
}
