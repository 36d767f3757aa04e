package unnamed;

/** Stand-in for Compose UI's LocalLifecycleOwner under its renamed holder. */
public final class xv0 {
    public static final LogTag a = UiLocals.lifecycleOwner;

    private xv0() {
    }
}
