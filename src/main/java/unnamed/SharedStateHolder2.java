/*
 * Static composition local whose default comes from LazyInitializer kind 16, the shared
 * DefaultHolder.instance.
 */
package unnamed;

public abstract class SharedStateHolder2 {
    public static final StaticCompositionLocal sharedCache;

    static {
        LazyInitializer defaultValue = new LazyInitializer(16);
        sharedCache = new StaticCompositionLocal(defaultValue);
    }
}
