/*
 * Holds a volatile closed flag, a pool built with 22, and an insertion-ordered entry map and key
 * set. The static helper closes a resource and ignores a null one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public volatile boolean closed;
    public final MediaCodecFactory pool = new MediaCodecFactory(22);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();

    // Closes the resource if present, rethrowing any failure unchecked.
    public static void closeUnchecked(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                BitUtils.close(closeable);
            } catch (Exception e) {
                // Wrapping keeps the original exception as the cause, so callers can still reach
                // it through getCause.
                throw new RuntimeException(e);
            }
        }
    }
}
