/*
 * Wraps a density and a packed constraints value and reports the maximum width and height in dp by
 * converting the pixel limits through the density. Equality, hashing and the text form cover both
 * fields, and the constraints are compared and described through the Constraints helpers.
 */
package unnamed;

public final class BoxWithConstraintsScopeImpl implements ConstraintsScope
{
    public final Density density;
    public final long constraints;
    
    public BoxWithConstraintsScopeImpl(final Density density, final long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
    
    /**
     * An unbounded width has no pixel limit to convert, so positive infinity is returned instead
     * of a dp value.
     */
    public final float getMaxWidth() {
        final long constraints = this.constraints;
        float density;
        if (Constraints.hasBoundedWidth(constraints)) {
            density = this.density.pxToDp(Constraints.maxWidth(constraints));
        }
        else {
            density = Float.POSITIVE_INFINITY;
        }
        return density;
    }
    
    /**
     * Applies the getMaxWidth rule to the height bound: an unbounded height gives positive
     * infinity.
     */
    public final float getMaxHeight() {
        final long constraints = this.constraints;
        float density;
        if (Constraints.hasBoundedHeight(constraints)) {
            density = this.density.pxToDp(Constraints.maxHeight(constraints));
        }
        else {
            density = Float.POSITIVE_INFINITY;
        }
        return density;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof BoxWithConstraintsScopeImpl)) {
                return false;
            }
            final BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl)o;
            if (!Collections3.objectsEqual(this.density, boxWithConstraintsScopeImpl.density) || !Constraints.isSame(this.constraints, boxWithConstraintsScopeImpl.constraints)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the raw constraints long, while equals compares constraints through
        // Constraints.isSame; the density hash is weighted by 31.
        return Long.hashCode(this.constraints) + this.density.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        final String k = Constraints.describe(this.constraints);
        final StringBuilder sb = new StringBuilder("BoxWithConstraintsScopeImpl(density=");
        sb.append(this.density);
        sb.append(", constraints=");
        sb.append(k);
        sb.append(")");
        return sb.toString();
    }
}
