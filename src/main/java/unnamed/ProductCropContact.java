/*
 * Value holder for one contact: an id, a point, and the current and previous pressed flags.
 * equals, hashCode and toString all cover all four fields.
 */
package unnamed;

public final class ProductCropContact {
    public final long id;
    public final Point2 point;
    public final boolean pressed;
    public final boolean previouslyPressed;

    public ProductCropContact(long id, Point2 point, boolean pressed, boolean previouslyPressed) {
        this.id = id;
        this.point = point;
        this.pressed = pressed;
        this.previouslyPressed = previouslyPressed;
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns true before any type or field comparison.
        if (this != o) {
            if (o instanceof ProductCropContact) {
                ProductCropContact other = (ProductCropContact)o;
                // Two contacts are equal only when the id, the point (through its own equals) and
                // both flags all match.
                if (this.id != other.id || !this.point.equals(other.point) || this.pressed != other.pressed || this.previouslyPressed != other.previouslyPressed) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a 31-multiplier chain: the id hash times 31, plus the point hash, times 31.
        // ComposeUtils.hashBoolean then folds in pressed, and previouslyPressed's hash is added
        // last, so equal contacts give equal hashes.
        int i = Long.hashCode(this.id) * 31;
        int pointHash = this.point.hashCode() + i;
        int hashBoolean = ComposeUtils.hashBoolean(pointHash * 31, 31, this.pressed);
        return Boolean.hashCode(this.previouslyPressed) + hashBoolean;
    }

    @Override
    public final String toString() {
        return "ProductCropContact(id=" + this.id + ", point=" + this.point + ", pressed=" + this.pressed + ", previouslyPressed=" + this.previouslyPressed + ")";
    }
}
