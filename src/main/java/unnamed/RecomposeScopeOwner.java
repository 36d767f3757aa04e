/*
 * Interface whose default b simply forwards to invalidate, so implementers need only provide
 * invalidate, c and recordReadOf.
 */
package unnamed;

public interface RecomposeScopeOwner {
    InvalidationResult invalidate(ScopeUpdateRecord scope, Object instance);

    void c();

    void recordReadOf(Object value);

    default InvalidationResult b(ScopeUpdateRecord scope, Object instance) {
        return invalidate(scope, instance);
    }
}
