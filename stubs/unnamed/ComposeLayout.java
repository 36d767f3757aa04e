package unnamed;

import kotlin.text.CharsKt;

/** Stand-in for Kotlin's CharsKt under its renamed name: checkRadix, isWhitespace. */
public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }

    public static boolean isWhitespace(char value) {
        return CharsKt.isWhitespace(value);
    }

    public static int requireRadix(int radix) {
        return checkRadix(radix);
    }
}
