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
}
