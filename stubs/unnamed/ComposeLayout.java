package unnamed;

/** Stand-in for Kotlin's CharsKt.checkRadix under its renamed name. */
public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }
}
