package unnamed;

import android.net.Uri;
import java.util.Map;

/** Stand-in for the media player's ExtractorsFactory under its renamed name: g the extractors for a stream. */
public interface o90 {
    l90[] g(Uri uri, Map responseHeaders);
}
