/*
 * Immutable crop rectangle that holds position and size as doubles, with value equality over all
 * four fields.
 */
package unnamed;

public final class ProductCropRect {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public ProductCropRect(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** x and y under the names the crop encoder reads. */
    public final double getLeft() {
        return x;
    }

    public final double getTop() {
        return y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductCropRect)) return false;
        ProductCropRect that = (ProductCropRect) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.x, that.x) == 0
            && Double.compare(this.y, that.y) == 0
            && Double.compare(this.width, that.width) == 0
            && Double.compare(this.height, that.height) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the hash in declaration order with factor 31, using the same
        // fields that equals compares.
        int result = Double.hashCode(this.x) * 31;
        result = BitUtils.combineDouble(this.y, result, 31);
        result = BitUtils.combineDouble(this.width, result, 31);
        return result + Double.hashCode(this.height);
    }

    @Override
    public final String toString() {
        return "ProductCropRect(x=" + this.x + ", y=" + this.y + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
