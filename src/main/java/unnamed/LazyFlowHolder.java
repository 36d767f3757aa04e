/*
 * Shares one value built lazily by LazyInitializer(1) on first access.
 */
package unnamed;

public interface LazyFlowHolder {
    kotlin.Lazy emptyState = kotlin.LazyKt.lazy(new LazyInitializer(1));
}
