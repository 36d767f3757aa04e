package unnamed;

/** Stand-in for Kotlin's require failure under the name its caller gives it. */
public final class ErrorThrower {
    private ErrorThrower() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
