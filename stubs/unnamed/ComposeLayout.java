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

    /** clickable(interactionSource, enabled, role, onClick); mask bit 2 leaves enabled at its default, true. The press is shown by the caller's own press state. */
    public static ModifierChain clickable(ModifierChain m, Object interactionSource, boolean enabled, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Modifiers.clickable(m, (mask & 4) != 0 || enabled, null, role, onClick);
    }

    /** Marks a removed value in a sparse map. */
    public static final Object REMOVED = new Object();

    /** A popup's position along one axis: at position, kept inside the window where the popup fits. */
    public static int alignWithin(int position, int popupSize, int windowSize, boolean ltr) {
        int max = Math.max(0, windowSize - popupSize);
        return Math.max(0, Math.min(position, max));
    }

    /** A finished job's state as its result: the value, or the CompletedExceptionally it failed with. */
    public static Object unboxState(Object state) {
        return state;
    }

    /** clickable(interactionSource, indication, role, onClick): always enabled (the flag picks the indication). */
    public static ModifierChain createLayout(ModifierChain m, Object interactionSource, boolean indication, Object role, kotlin.jvm.functions.Function0 onClick, int mask) {
        return Modifiers.clickable(m, true, null, role, onClick);
    }

    /** The path of group keys from a group of a slot table up to its root (five-int records: key, object key, parent, size, data). */
    public static java.util.ArrayList collectRange(SlotReader reader, int group, Integer slot) {
        java.util.ArrayList path = new java.util.ArrayList();
        for (int current = group; current >= 0; current = reader.groups[current * 5 + 2]) {
            path.add(reader.groups[current * 5]);
        }
        return path;
    }

    /** A content item's thumbnail: its content lambda in a box of the modifier's size. */
    public static void thumbnail(Object item, kotlin.jvm.functions.Function2 content, ModifierChain modifier, Composer composer, int changed) {
        Layouts.layout(composer, modifier, Layouts.box(Alignments.Center, false), content);
    }

    /** The demo's content and delete dialogs, the app's own (ComposeRunner), under this merged name. */
    public static void selectionModal(ProductDemoFlowState state, ProfileController controller, kotlin.jvm.functions.Function0 onAdd, Composer composer, int changed) {
        ComposeRunner.selectionModal(state, controller, onAdd, composer, changed);
    }

    public static void detailModal(ProductDemoFlowState state, ProfileController controller, Composer composer, int changed) {
        ComposeRunner.detailModal(state, controller, composer, changed);
    }
}
