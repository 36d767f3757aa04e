package unnamed;

/**
 * Stand-in for Kotlin's collection index overflow failure under its renamed holder; also the media
 * player's DTS MIME type check (merged here).
 */
public final class Collections2 {
    private Collections2() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static boolean isDtsMimeType(String mimeType) {
        return mimeType != null && (mimeType.startsWith("audio/vnd.dts") || mimeType.equals("audio/vnd.dts.hd"));
    }
}
