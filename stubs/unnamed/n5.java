package unnamed;

/** Stand-in for Compose UI's Android composition locals under a renamed holder: b is LocalContext, f LocalView. */
public final class n5 {
    public static final LogTag b = UiLocals.context;
    public static final LogTag f = UiLocals.view;

    private n5() {
    }
}
