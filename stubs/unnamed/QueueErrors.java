package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for the media player's empty-queue failure. */
public final class QueueErrors {
    private QueueErrors() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException();
    }
}
