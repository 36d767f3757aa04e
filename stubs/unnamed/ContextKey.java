package unnamed;

/** Compose UI's LocalContext under the name a callback reads it by. */
public final class ContextKey {
    public static final LogTag b = UiLocals.context;

    private ContextKey() {
    }

    /** LocalView under the name the lazy layout reads it by. */
    public static final LogTag localView = UiLocals.view;
}
