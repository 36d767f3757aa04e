package unnamed;

/**
 * STABLE is always 0. The static block exists only for the ColorValue read, so keep that unused
 * local.
 */
public abstract class DeviceConstants {
    public static final int STABLE;

    static {
        STABLE = 0;
        // Reading the field makes ColorValue initialize first.
        int colorStable = ColorValue.STABLE;
    }
}
