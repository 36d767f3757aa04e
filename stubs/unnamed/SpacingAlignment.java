package unnamed;

/**
 * The alignment lambdas of Compose foundation's Arrangement.spacedBy, merged into one class by
 * kind: where the space left over after the spaced children goes. Kind 8 keeps the children at
 * the start (the left over space goes to the end, mirrored right to left). The minifier merged
 * Kotlin's NoSuchElementException thrower (i) and the app's report of an unmapped node name into
 * the same class; the first commit also calls it ContentScale (its callers point here).
 */
public final class SpacingAlignment implements IndexResolver {
    public static final int START = 8;

    public final int kind;

    public SpacingAlignment(int kind) {
        this.kind = kind;
    }

    @Override
    public int resolveIndex(int size, LayoutDirection layoutDirection) {
        switch (kind) {
            case START:
                return layoutDirection == LayoutDirection.Ltr ? 0 : size;
            default:
                throw new IllegalStateException("SpacingAlignment kind " + kind);
        }
    }

    public static void noSuchElement(String message) {
        i(message);
    }

    /** Logs a name the caller could not map, after the given prefix. */
    public static void reportUnmapped(String name, String prefix) {
        android.util.Log.w("unnamed", prefix + name);
    }

    public static void noElementFound(String message) {
        i(message);
    }

    /** reportUnmapped under the other name a caller gives it. */
    public static void fail(String name, String prefix) {
        reportUnmapped(name, prefix);
    }

    public static void i(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
