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
}
