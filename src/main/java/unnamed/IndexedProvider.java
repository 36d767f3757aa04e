/*
 * Supplies an IndexedItem for any given integer position.
 */
package unnamed;

public interface IndexedProvider {
    IndexedItem get(int i);
}
