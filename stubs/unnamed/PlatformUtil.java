package unnamed;

/** Stand-in for the media player's device description under another name its callers give it. */
public final class PlatformUtil {
    public static final String deviceInfo = MediaUtil.deviceInfo;

    private PlatformUtil() {
    }

    public static android.os.Handler createHandler(android.os.Handler.Callback callback) {
        return MimeTypes.createHandler(callback);
    }
}
