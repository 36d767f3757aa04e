package unnamed;

/** Stand-in for Compose UI's TextUnitType equality. */
public final class TextSizeType {
    private TextSizeType() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
