package unnamed;

/** Stand-in for Kotlin's until under the name its callers give it. */
public final class Ranges {
    private Ranges() {
    }

    public static nn0 until(int start, int end) {
        return new nn0(start, end - 1);
    }
}
