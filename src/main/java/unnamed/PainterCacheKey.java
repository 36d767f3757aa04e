/*
 * Cache key for a painter factory: two keys are equal when both size and shape match. create
 * builds a new CachedPainter from the key's size and shape on every call and ignores the animation
 * spec.
 */
package unnamed;

public final class PainterCacheKey implements PainterFactory {
    public final PaintShape shape;
    public final int size;

    public PainterCacheKey(int size, PaintShape shape) {
        this.size = size;
        this.shape = shape;
    }

    @Override
    public final AnimationComponent create(AnimationSpec phase) {
        return new CachedPainter(this.size, this.shape);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PainterCacheKey && ((PainterCacheKey) other).size == this.size &&
                ComposeHelpersKt2.objectsEqual(((PainterCacheKey) other).shape, this.shape);
    }

    @Override
    public final int hashCode() {
        // Combines the shape hash and the size; for example, shape hash 7 and size 2 give (7 + 62)
        // * 31 = 2139.
        return (this.shape.hashCode() + this.size * 31) * 31;
    }
}
