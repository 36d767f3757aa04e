package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for Kotlin's NoSuchElementException throw under the merged class name its callers use. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
