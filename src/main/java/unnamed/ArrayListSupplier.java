/*
 * Supplies a new, empty ArrayList on every get() call, presized to a capacity of two, as a
 * reusable and serializable list factory.
 */
package unnamed;

import com.google.common.base.Supplier;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Supplier, Serializable {
    public final int expectedSize;

    public ArrayListSupplier() {
        int expectedValuesPerKey = 2;

        ValueChecks.requireNonNegative("expectedValuesPerKey", expectedValuesPerKey);

        this.expectedSize = expectedValuesPerKey;
    }

    @Override
    public final Object get() {
        // The capacity is only an initial allocation, so the list can still grow past two
        // elements.
        return new ArrayList(expectedSize);
    }
}
