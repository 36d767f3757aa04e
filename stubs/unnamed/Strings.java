package unnamed;

import java.util.Locale;

/**
 * Stand-in for helpers merged under one renamed name: normalizeMimeType is the media player's MIME type
 * normalisation; an instance is a codec over its source (SharedCodecs' two shared ones).
 */
public final class Strings {
    public final Object source;

    private Strings() {
        this.source = null;
    }

    public Strings(KindProvider provider) {
        this.source = provider;
    }

    public Strings(DefaultCodec codec) {
        this.source = codec;
    }

    /** Lower case, with the media player's aliases mapped to the names it uses. */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String normalized = mimeType.toLowerCase(Locale.ROOT);
        switch (normalized) {
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-flac":
                return "audio/flac";
            case "audio/x-wav":
                return "audio/wav";
            case "video/x-mvhevc":
                return "video/mv-hevc";
            default:
                return normalized;
        }
    }
}
