package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's StringsKt under its renamed name; U is toLongOrNull, Q equals ignoring case. */
public final class yy2 {
    private yy2() {
    }

    public static Long U(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean Q(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
