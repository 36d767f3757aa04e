/*
 * Keeps a single static LogTag, built once from a DefaultValueProvider created with 1.
 */
package unnamed;

public abstract class LocalStateHolder {
    public static final LogTag sharedState;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(1);
        sharedState = new LogTag(defaultValueProvider);
    }
}
