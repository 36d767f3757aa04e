package unnamed;

import java.util.Locale;

/** Stand-in for the media player's MIME type helpers under their renamed names. */
public final class a21 {
    private a21() {
    }

    /** The MIME type in lower case, with the common aliases of FLAC, MP3 and WAV mapped to their usual names. */
    public static String j(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }

    /** The top-level type ("audio" of "audio/mpeg"), or null. */
    public static String e(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        return slash == -1 ? null : mimeType.substring(0, slash);
    }

    /** An image MIME type. */
    public static boolean g(String mimeType) {
        return "image".equals(e(mimeType));
    }

    /** A video MIME type (pickMimeType lets any video win). */
    public static boolean i(String mimeType) {
        return "video".equals(e(mimeType));
    }
}
