package unnamed;

/** Stand-in for a renamed holder of the coroutines library's settings; the main dispatcher loader reads value only so that it is set up first. */
public final class SystemPropsHolder {
    public static final int value = 0;

    private SystemPropsHolder() {
    }
}
