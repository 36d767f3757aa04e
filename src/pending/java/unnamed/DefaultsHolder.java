package unnamed;

public final class DefaultsHolder {
    public static final CoroutineErrorHandler defaultInstance;

    static {
        DisplayConstants displayConstants = DisplayConstants.DEFAULT;
        defaultInstance = new CoroutineErrorHandler(displayConstants);
    }
}
