package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for Kotlin's Closeable.use helper under a renamed class: closeFinally closes after a block, keeping the block's failure first. */
public final class Extensions {
    private Extensions() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
