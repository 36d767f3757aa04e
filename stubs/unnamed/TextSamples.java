package unnamed;

/** Stand-in for Compose foundation's EmptyTextReplacement: the sample text a default text size is measured on. */
public final class TextSamples {
    private TextSamples() {
    }

    public static String build() {
        return kotlin.text.StringsKt.repeat("H", 10);
    }
}
