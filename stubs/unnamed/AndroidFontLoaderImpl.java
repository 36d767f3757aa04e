package unnamed;

/** Compose UI's platform font adapter: its asynchronous loads drop their failures (handler). */
public final class AndroidFontLoaderImpl {
    public static final ErrorHandler handler = new ErrorHandler();
}
