package unnamed;

/** Stand-in for Compose UI's internal error helper under its renamed holder. */
public final class lm0 {
    private lm0() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
