package unnamed;

import java.util.Objects;

/** Stand-in for Kotlin's string equality under the names the legacy stores' checks give it. */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when a UUID's canonical spelling is the text it was parsed from. */
    public static boolean isValidUuid(String canonical, String text) {
        return Objects.equals(canonical, text);
    }

    public static Boolean normalizeId(String canonical, String text) {
        return Objects.equals(canonical, text);
    }

    /** Kotlin's String.toIntOrNull: the decimal int the text holds, or null. */
    public static Integer toIntOrNull(String text) {
        return text == null ? null : kotlin.text.StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }
}
