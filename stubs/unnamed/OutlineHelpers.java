package unnamed;

/** The compiler's string concatenation helper and a data-class hash step under their renamed name. */
public final class OutlineHelpers {
    private OutlineHelpers() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A string builder started with the given parts (Kotlin's string template). */
    public static StringBuilder newBuilder(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** A data class's hash step for a boolean: (hash + its hash) * factor. */
    public static int hashWithFlag(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
