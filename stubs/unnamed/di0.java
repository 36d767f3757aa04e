package unnamed;

/** Stand-in for Compose UI's key helpers under a renamed class: a makes a Key from Android's key code. */
public final class di0 {
    private di0() {
    }

    public static long a(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
