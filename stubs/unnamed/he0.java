package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for Kotlin's outlined throw of an empty collection's NoSuchElementException (a); k logs a platform helper's error. */
public final class he0 {
    private he0() {
    }

    public static void a() {
        throw new NoSuchElementException();
    }

    /** Logs an error of the platform helpers. */
    public static void k(String message) {
        android.util.Log.e("ComposeHelpers", message);
    }
}
