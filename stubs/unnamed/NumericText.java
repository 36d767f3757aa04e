package unnamed;

/** Stand-in for Kotlin's number check of a text under the name its caller gives it: whether it parses as a number. */
public final class NumericText {
    private NumericText() {
    }

    public static boolean isNumeric(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text) != null;
    }
}
