package unnamed;

/** Stand-in for Compose UI's currentValueOf(local) of a modifier node: the local's value where the node sits. */
public final class Delays {
    private Delays() {
    }

    public static Object currentValueOf(BaseModifierNode node, Object local) {
        ApplierNode layoutNode = node.layoutNode;
        Object locals = layoutNode != null ? layoutNode.locals : null;
        if (locals instanceof ApplierHandle) {
            return ((ApplierHandle) locals).read(local);
        }
        return local instanceof LocalKey ? ((LocalKey) local).defaultValue() : null;
    }
}
