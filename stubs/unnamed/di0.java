package unnamed;

/** Stand-in for Compose UI's key helpers under a renamed class: a makes a Key from Android's key code; m0 is snapshotFlow. */
public final class di0 {
    private di0() {
    }

    public static long a(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    /** snapshotFlow: the flow of what the block reads from snapshot state, a new value on each change. */
    public static kotlinx.coroutines.flow.Flow m0(kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }

    /** mutableStateOf(value). */
    public static MutableState2 X(Object value) {
        return MutableState2.mutableStateOf(value);
    }

    /** rememberUpdatedState(value). */
    public static MutableState2 i0(Object value, Composer composer) {
        return MutableState2.rememberUpdatedState(value, composer);
    }

    /** A word character (letter or digit) of a code point. */
    public static boolean T(int codePoint) {
        return Character.isLetterOrDigit(codePoint);
    }

    /** A whitespace code point. */
    public static boolean S(int codePoint) {
        return Character.isWhitespace(codePoint);
    }

    /** A punctuation code point. */
    public static boolean R(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION:
            case Character.DASH_PUNCTUATION:
            case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION:
            case Character.INITIAL_QUOTE_PUNCTUATION:
            case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }

    /** collectAsState of a state flow: a state that reads the flow's current value. */
    public static ValueState r(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return flow::getValue;
    }
}
