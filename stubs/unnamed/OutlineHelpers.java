package unnamed;

/** The compiler's string concatenation helper under its renamed name. */
public final class OutlineHelpers {
    private OutlineHelpers() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
