/*
 * Places children along one axis by writing a position for each size into outPositions; spacing
 * defaults to zero.
 */
package unnamed;

public interface SpacedArrangement {
    default float getSpacing() {
        return 0.0f;
    }

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);
}
