package unnamed;

/** Whether a segment's bounds match the area searched (inclusion or intersection). */
public interface Predicate {
    Object matches(android.graphics.RectF bounds, android.graphics.RectF area);
}
