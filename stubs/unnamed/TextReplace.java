package unnamed;

/** Stand-in for Kotlin's String.replace(old, new) under the merged class name its callers use. */
public final class TextReplace {
    private TextReplace() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
