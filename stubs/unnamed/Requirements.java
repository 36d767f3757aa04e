package unnamed;

/** Stand-in for Kotlin's checkNotNull failure under the name a state getter calls it by. */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
