package unnamed;

/** Stand-in for Compose UI's KeyEvent: the platform key event it wraps. */
public final class KeyPress {
    public final android.view.KeyEvent nativeEvent;

    public KeyPress(android.view.KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
