package unnamed;

/** Stand-in for the media player's device description under another name its callers give it. */
public final class PlatformStrings {
    public static final String primary = MediaUtil.deviceInfo;

    private PlatformStrings() {
    }
}
