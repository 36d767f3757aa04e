/*
 * Concrete TypedNodeBase that passes its listener and mark to the base constructor unchanged.
 */
package unnamed;

public final class TypedNode extends TypedNodeBase {
    public TypedNode(LifecycleListener listener, int mark) {
        super(listener, mark);
    }
}
