package unnamed;

/** Compose UI's composition locals, under the names their callers reach through this class. */
public final class LifecycleLocals {
    public static final LogTag owner = UiLocals.lifecycleOwner;

    private LifecycleLocals() {
    }
}
