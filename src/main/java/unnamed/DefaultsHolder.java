/*
 * Static holder for the SharedInstances singleton and one CoroutineErrorHandler created at class
 * load.
 */
package unnamed;

public final class DefaultsHolder {
    public static final CoroutineErrorHandler defaultInstance;

    public static final SharedInstances SHARED = SharedInstances.INSTANCE;

    static {
        DisplayConstants displayConstants = DisplayConstants.DEFAULT;
        defaultInstance = new CoroutineErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key);
    }
}
