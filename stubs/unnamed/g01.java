package unnamed;

import android.net.Uri;

/** Stand-in for the media player's media item factory: a media item from a URI. */
public final class g01 {
    private g01() {
    }

    public static MediaItem a(Uri uri) {
        return new MediaItem(uri.toString(), new PlaybackProperties(uri, null, -9223372036854775807L));
    }
}
