package unnamed;

/** Stand-in for the locals the text field's cursor reads: whether the cursor blinks, and the window's focus. */
public final class TextLocals {
    public static final LogTag localFlag = new LogTag(() -> Boolean.TRUE);
    public static final LogTag localWindowInfo = new LogTag(() -> (WindowInfo) () -> true);

    private TextLocals() {
    }
}
