/*
 * Visitor that always passes 0 to its parent and ignores its constructor argument.
 */
package unnamed;

public final class ZeroValue extends TraversalVisitor {
    public ZeroValue(Object ignored) {
        super(0);
    }
}
