/*
 * Holds a single DensityHelper shared by all its callers.
 */
package unnamed;

/** The shared DensityHelper. */
public final class DensityHelpers {
    public static final DensityHelper helper = new DensityHelper();

    private DensityHelpers() {
    }
}
