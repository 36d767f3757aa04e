package unnamed;

/** Compose UI's composition locals, under the names their callers reach through this class. */
public final class AndroidLocals {
    public static final LogTag context = UiLocals.context;

    private AndroidLocals() {
    }

    public static void noLocalProvidedFor(String name) {
        UiLocals.noLocalProvidedFor(name);
    }

    public static final LogTag LocalAndroidContext = context;
}
