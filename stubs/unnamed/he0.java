package unnamed;

import java.util.NoSuchElementException;

/** Stand-in for Kotlin's outlined throw of an empty collection's NoSuchElementException (a). */
public final class he0 {
    private he0() {
    }

    public static void a() {
        throw new NoSuchElementException();
    }
}
