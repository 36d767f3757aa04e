package unnamed;

import android.net.Uri;

/** Stand-in for the media player's local configuration of a media item: its URI and duration. */
public final class PlaybackProperties {
    public final Uri uri;
    public final String mimeType;
    public final long durationMs;

    public PlaybackProperties(Uri uri, String mimeType, long durationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.durationMs = durationMs;
    }
}
