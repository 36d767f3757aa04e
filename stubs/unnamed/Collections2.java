package unnamed;

/** Stand-in for Kotlin's collection index overflow failure under its renamed holder. */
public final class Collections2 {
    private Collections2() {
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
