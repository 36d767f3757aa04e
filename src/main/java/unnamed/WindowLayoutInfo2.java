/*
 * Wraps a window layout's list of display features as a value. Equality and hashing go to the
 * list, and toString joins the features between a fixed prefix and suffix.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfo2 {
    public final List displayFeatures;

    public WindowLayoutInfo2(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Only an object of exactly this class can be equal.
        if (o == null || WindowLayoutInfo2.class != o.getClass()) return false;
        WindowLayoutInfo2 that = (WindowLayoutInfo2) o;
        return displayFeatures.equals(that.displayFeatures);
    }

    @Override
    public final int hashCode() {
        return displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionStrings.joinToString(
            displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56
        );
    }
}
