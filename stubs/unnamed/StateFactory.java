package unnamed;

/** Stand-in for Compose's mutableStateOf and the Key of a native key code, under the merged class name their callers use. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState2 mutableState(Object value) {
        return new MutableState2(value);
    }

    /** Compose's Key(nativeKeyCode): the key code in the high 32 bits. */
    public static long keyFromCode(int keyCode) {
        return (long) keyCode << 32;
    }
}
