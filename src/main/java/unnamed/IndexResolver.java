/*
 * Single-method contract that maps an int and a LayoutDirection to an int index.
 */
package unnamed;

public interface IndexResolver {
    int resolveIndex(int first, LayoutDirection second);
}
