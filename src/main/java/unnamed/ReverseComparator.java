/*
 * Ordering that inverts a delegate by swapping the arguments of each comparison. Reversing it
 * again returns the delegate itself instead of adding a second wrapper.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class ReverseComparator extends Ordering implements Serializable {
    public final Ordering delegate;

    public ReverseComparator(Ordering delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        // With natural order, compare(1, 2) becomes delegate.compare(2, 1), which is positive, so
        // 2 sorts first.
        return this.delegate.compare(b, a);
    }

    @Override
    public final Ordering reverse() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ReverseComparator && this.delegate.equals(((ReverseComparator) obj).delegate);
    }

    @Override
    public final int hashCode() {
        // Negating the delegate's hash keeps equal reversals equal while usually separating a
        // reversal from its own delegate.
        return -this.delegate.hashCode();
    }

    @Override
    public final String toString() {
        return this.delegate + ".reverse()";
    }
}
