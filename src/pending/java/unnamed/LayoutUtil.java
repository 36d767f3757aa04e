// New file: waits for the screens' group to compile
package unnamed;

/** Layout helpers and the light settings' composables the minifier merged under this name, as their callers use them. */
public final class LayoutUtil {
    private LayoutUtil() {
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain padding(ModifierChain m, float horizontal, float vertical) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, 0);
    }

    /** Compose's Updater set. */
    public static void setNode(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Follows the key hash setter; every value went through setNode, so nothing is left to apply. */
    public static void applyPending(Composer composer) {
    }

    /** An integer size (packed ints) as a float size (packed floats). */
    public static long toSize(long intSize) {
        return ComposeHelpers.toSize(intSize);
    }

    /** A size of two dp values packed as floats, width high. */
    public static long packDpSize(float width, float height) {
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    public static ModifierChain padding(ModifierChain m, float horizontal, float vertical, int mask) {
        return Modifiers.paddingSymmetric(m, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with Kotlin's default mask. */
    public static ModifierChain paddingOf(ModifierChain m, float start, float top, float end, float bottom, int mask) {
        return Modifiers.padding(m, start, top, end, bottom, mask);
    }
}
