/*
 * A value describing a move of one product id to a destination index, together with the expected
 * and resulting orderings. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ProductReorderMove {
    public final String productId;
    public final int destination;
    public final ArrayList expected;
    public final ArrayList ordered;

    public ProductReorderMove(String id, int destination, ArrayList expected, ArrayList ordered) {
        // The id must be non-null, or getClass() throws. Both lists go unchecked here but must be
        // non-null for equals and hashCode.
        id.getClass();
        this.productId = id;
        this.destination = destination;
        this.expected = expected;
        this.ordered = ordered;
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ProductReorderMove)) return false;

        ProductReorderMove other = (ProductReorderMove)object;
        return ComposeHelpersKt2.objectsEqual(this.productId, other.productId) &&
                this.destination == other.destination &&
                this.expected.equals(other.expected) &&
                this.ordered.equals(other.ordered);
    }

    public final int hashCode() {
        // The hash chains id, destination, expected and ordered in that order with multiplier 31,
        // matching the fields compared in equals.
        int result = this.productId.hashCode() * 31;
        result = BitUtils.hashInt(this.destination, result, 31);
        result = (this.expected.hashCode() + result) * 31;
        return this.ordered.hashCode() + result;
    }

    public final String toString() {
        return "ProductReorderMove(id=" + this.productId + ", destination=" + this.destination + ", expected=" + this.expected + ", ordered=" + this.ordered + ")";
    }
}
