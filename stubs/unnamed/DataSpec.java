package unnamed;

import android.net.Uri;

/** Stand-in for the media player's data spec: which bytes of which URI to open. */
public final class DataSpec {
    public final Uri uri;
    public final long position;
    /** -1 for up to the end. */
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
