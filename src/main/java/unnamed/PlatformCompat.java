/*
 * Chooses one PlatformBackend at class load: the legacy backend when the SDK level is known and
 * below 34, and the modern one otherwise, including when the level is null.
 */
package unnamed;

public abstract class PlatformCompat {
    public static final DefaultSerializable sharedLock = new DefaultSerializable();
    public static final PlatformBackend platformImpl;

    public PlatformCompat() {
    }

    public PlatformCompat(int i) {
    }

    static {
        Integer num = SdkVersions.sdkInt;
        platformImpl = (num != null && num.intValue() < 34) ? new LegacyPlatformBackend() : new ModernPlatformBackend();
    }
}
