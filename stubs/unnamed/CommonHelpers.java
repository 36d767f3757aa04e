package unnamed;

/** Stand-in for Kotlin's data-class hash step under a renamed class: (acc + hash(value)) * factor. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static int hashBoolean(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }
}
